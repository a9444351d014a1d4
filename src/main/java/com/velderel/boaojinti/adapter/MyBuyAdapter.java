/*
 * Lists MyBuyBean records in item_my_buy rows, writing getSj(), getSpmc() and getJf() into three
 * text views held in a ViewHolder.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.MyBuyBean;

import java.util.List;

public class MyBuyAdapter extends BaseAdapter<MyBuyBean> {

    public MyBuyAdapter(Context context, List<MyBuyBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyBuyBean bean = getData().get(position);
        ViewHolder holder = null;
        // A row is inflated and its views found only when none is passed in for reuse.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_my_buy, null);
            holder = new ViewHolder();
            holder.time = (TextView) convertView
                    .findViewById(R.id.item_mb_time);
            holder.number = (TextView) convertView
                    .findViewById(R.id.item_mb_noney);
            holder.name = (TextView) convertView
                    .findViewById(R.id.item_mb_title);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.time.setText(bean.getSj());
        holder.name.setText(bean.getSpmc());
        // Appending "" turns the value into a String, so the text overload of setText is used and
        // a number such as 200 shows as "200" instead of being read as a resource id.
        holder.number.setText(bean.getJf() + "");

        return convertView;
    }

    class ViewHolder {
        TextView text;
        TextView time;
        TextView name;
        TextView number;
    }

}
