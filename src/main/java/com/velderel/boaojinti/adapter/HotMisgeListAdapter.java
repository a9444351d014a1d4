/*
 * Binds HotMisageBean items to item_hot_miage rows. Each bind reuses a cached ViewHolder, loads
 * the bean's picture from Config.IMAGE_BASEURL plus getSptpurl() into a SimpleDraweeView, and
 * fills the title, text and count lines.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.HotMisageBean;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

public class HotMisgeListAdapter extends BaseAdapter<HotMisageBean> {

    public HotMisgeListAdapter(Context context, List<HotMisageBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HotMisageBean bean = getData().get(position);
        ViewHolder holder = null;
        // Views are looked up only when a row is first inflated; recycled rows get theirs back
        // from the tag.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_hot_miage, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView
                    .findViewById(R.id.item_hm_tv_tilte);
            holder.text = (TextView) convertView
                    .findViewById(R.id.item_hm_tv_text);
            holder.number = (TextView) convertView
                    .findViewById(R.id.item_hm_tv_num);
            holder.iv = (SimpleDraweeView) convertView
                    .findViewById(R.id.item_hm_iv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.iv.setAspectRatio(1.33f);
        // Null and empty paths both clear the image, so a recycled row never keeps the picture of
        // the bean it showed before.
        if (bean.getSptpurl() != null && !"".equals(bean.getSptpurl())) {
            holder.iv.setImageURI(Config.IMAGE_BASEURL + bean.getSptpurl());
        } else {
            holder.iv.setImageURI((Uri) null);
        }
        holder.name.setText(bean.getSpmc());
        holder.text.setText(bean.getSpms());
        // Joins getCns(), the label 已看, three spaces and getSj(); for a count of 12 and a time
        // value T the line reads "12已看   T".
        holder.number.setText(bean.getCns() + "已看" + "   " + bean.getSj());
        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView text;
        TextView number;
        SimpleDraweeView iv;
    }
}
