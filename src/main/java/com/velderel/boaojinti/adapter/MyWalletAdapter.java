/*
 * Shows wallet entries as item_my_wallet rows with the entry text, its time and a points amount,
 * reusing rows through a ViewHolder in the tag. The amount's color comes from its first character:
 * a leading "+" shows red and anything else shows green.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.MyWalletBean;

import java.util.List;

public class MyWalletAdapter extends BaseAdapter<MyWalletBean> {

    public MyWalletAdapter(Context context, List<MyWalletBean> data) {
        super(context, data);
    }

    class ViewHolder {
        TextView text;
        TextView time;
        TextView number;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        MyWalletBean bean = getData().get(position);
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.item_my_wallet, null);

            viewHolder = new ViewHolder();
            viewHolder.text = (TextView) convertView.findViewById(R.id.item_mw_title);
            viewHolder.time = (TextView) convertView.findViewById(R.id.item_mw_time);
            viewHolder.number = (TextView) convertView.findViewById(R.id.item_mw_number);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.text.setText(bean.getNr());
        viewHolder.time.setText(bean.getSj());
        // The amount is cleared first, so a recycled row shows no stale amount when this bean's jf
        // is null or empty.
        viewHolder.number.setText("");
        String number = bean.getJf();
        if (null != number && !number.equals("")) {
            // Only a leading "+" picks the red #ff4e51. For example, "+10" is red, while "-5" or
            // "5" is Color.GREEN. The empty check above keeps subSequence(0, 1) from going out of
            // range.
            if (number.subSequence(0, 1).equals("+")) {
                viewHolder.number.setTextColor(Color.parseColor("#ff4e51"));
                viewHolder.number.setText(bean.getJf());
            } else {
                viewHolder.number.setTextColor(Color.GREEN);
                viewHolder.number.setText(bean.getJf());
            }
        }

        return convertView;
    }
}
