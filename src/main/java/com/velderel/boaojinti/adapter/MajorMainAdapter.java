/*
 * Shows MajorBean items as item_major_main tiles, with a mark on tiles whose getIsdg() is "Y" and
 * a picture that Picasso loads from Config.IMAGE_BASEURL plus getImg().
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.MajorBean;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

public class MajorMainAdapter extends BaseAdapter<MajorBean> {

    public MajorMainAdapter(Context context, List<MajorBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MajorBean bean = getData().get(position);
        ViewHolder holder = null;
        // A tile is inflated only when there is none to reuse; its views then live in the tag.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_major_main, null);
            holder = new ViewHolder();
            holder.cb = (ImageView) convertView
                    .findViewById(R.id.item_mm_cb);
            holder.iv = (ImageView) convertView
                    .findViewById(R.id.item_mm_img);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // INVISIBLE rather than GONE keeps the mark's space, so marked and unmarked tiles lay out
        // the same.
        if ("Y".equals(bean.getIsdg())){
            holder.cb.setVisibility(View.VISIBLE);
        }else{
            holder.cb.setVisibility(View.INVISIBLE);
        }
        if(bean.getImg() != null && !"".equals(bean.getImg())){
            // Picasso fetches and decodes the picture asynchronously and sets it into holder.iv
            // when it is done.
            Picasso.with(getContext()).load(Config.IMAGE_BASEURL + bean.getImg()).into(holder.iv);
        }else{
            // With no path the drawable is cleared, so the tile does not keep a recycled picture.
            holder.iv.setImageDrawable(null);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView cb;
        ImageView iv;
    }

}
