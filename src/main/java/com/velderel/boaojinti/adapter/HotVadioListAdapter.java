/*
 * Lists HotVadioBean items in item_hot_vadio rows, showing getSpmc() and the picture at
 * Config.IMAGE_BASEURL plus getSptpurl() through a ViewHolder cached in each row's tag.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.HotVadioBean;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

public class HotVadioListAdapter extends BaseAdapter<HotVadioBean> {

    public HotVadioListAdapter(Context context, List<HotVadioBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HotVadioBean bean = getData().get(position);
        ViewHolder holder = null;
        // The first use of a row inflates it and finds its two views; reuse skips both lookups.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_hot_vadio, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView
                    .findViewById(R.id.item_tv_vadio_one);
            holder.iv = (SimpleDraweeView) convertView
                    .findViewById(R.id.item_iv_vadio_one);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(bean.getSpmc());
        if (bean.getSptpurl() != null && !"".equals(bean.getSptpurl())) {
            // The 1.33 aspect ratio is set only when a path exists, so a row without one keeps
            // whatever ratio its drawee already had.
            holder.iv.setAspectRatio(1.33f);
            holder.iv.setImageURI(Config.IMAGE_BASEURL + bean.getSptpurl());
        } else {
            // Clearing with null stops a recycled row from showing the previous item's picture.
            holder.iv.setImageURI((String) null);
        }

        return convertView;
    }

    class ViewHolder {
        TextView name;
        SimpleDraweeView iv;

    }

}
