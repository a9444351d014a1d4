/*
 * Fills popup rows from PopPayBean items, reusing rows through a ViewHolder kept in the view's
 * tag. Each row shows the option name, its number followed by "积分", and an icon taken from a
 * drawable resource id. The row background turns grey when getBlack() is true and white otherwise,
 * and it is set on every bind so recycled rows do not keep an old color.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.PopPayBean;

import java.util.List;

/**
 * Popu 支付方式，适配器
 */
public class PopuPayAdapter extends BaseAdapter<PopPayBean> {

    public PopuPayAdapter(Context context, List<PopPayBean> data) {
        super(context, data);
    }

    /**
     * 管理View
     */
    class ViewHolder {
        TextView name;
        TextView number;
        ImageView iv;
        LinearLayout ll;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder hold = null;
        PopPayBean bean = getData().get(position);
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.item_popu_pay, null);
            hold = new ViewHolder();

            hold.name = (TextView) convertView.findViewById(R.id.pop_pay_name);
            hold.number = (TextView) convertView.findViewById(R.id.pop_pay_number);
            hold.iv= (ImageView) convertView.findViewById(R.id.pop_pay_iv);
            hold.ll= (LinearLayout) convertView.findViewById(R.id.pop_pay_back);
            convertView.setTag(hold);
        } else {
            hold = (PopuPayAdapter.ViewHolder) convertView.getTag();
        }

        // The background is reset to white before the branch. Both branches also set a color, so
        // each bind fully decides the shade of a recycled row.
        hold.ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // true gives the grey #CFCFCF, and false gives white #FFFFFF.
        if (bean.getBlack()){
            hold.ll.setBackgroundColor(Color.parseColor("#CFCFCF"));
        }else{
            hold.ll.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        hold.name.setText(bean.getName());
        // For example, a number of 50 shows as "50积分".
        hold.number.setText(bean.getNumber() + "积分");
        // getImageID() has to be a valid drawable resource id, because setImageResource loads it
        // directly.
        hold.iv.setImageResource(bean.getImageID());
        return convertView;
    }
}
