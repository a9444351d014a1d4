/*
 * Binds multiple-choice options for a test screen using fixed colors instead of the layout's own:
 * grey option text and a blue label on a plain circle by default. If the question is answered and
 * getAbcdColor() is -1, the correct option shows a tick and the row at getPosition() turns green,
 * or red with a cross when that option is wrong. Otherwise getType() chooses between the
 * unselected and the selected badge style.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.TestABCDBean;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

public class TestABCDDuoxuanTestAdapter extends BaseAdapter<TestABCDBean> {

    public TestABCDDuoxuanTestAdapter(Context context, List<TestABCDBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final TestABCDBean item = getData().get(position);
        final com.velderel.boaojinti.adapter.TestABCDDuoxuanTestAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_abcd_list, null);
            holder = new com.velderel.boaojinti.adapter.TestABCDDuoxuanTestAdapter.ViewHolder();
            holder.abcd = (TextView) convertView.findViewById(R.id.item_al_abcd);
            holder.text = (TextView) convertView.findViewById(R.id.item_al_text);
            holder.iv = (ImageView) convertView.findViewById(R.id.item_al_iv);
            convertView.setTag(holder);
        } else {
            holder = (com.velderel.boaojinti.adapter.TestABCDDuoxuanTestAdapter.ViewHolder) convertView.getTag();
        }

        // Colors, size, badge and label are all reset at the start of each bind so a recycled row
        // drops the previous option's marks.
        holder.text.setTextColor(Color.parseColor("#666666"));
        holder.abcd.setTextColor(Color.parseColor("#1c9be2"));
        holder.abcd.setTextSize(MyApplication.textSize);
        holder.text.setTextSize(MyApplication.textSize);

        holder.abcd.setBackgroundResource(R.mipmap.yuanxing);
        holder.abcd.setText(item.getStxmxh());
        holder.text.setText(Html.fromHtml(item.getStxmmc()));
        if (item.getStxmurl().equals("")) {
            holder.iv.setVisibility(View.GONE);
        } else {
            holder.iv.setVisibility(View.VISIBLE);
            // fit() resizes the image to the view's bounds and waits until the view has been laid
            // out.
            if (!"".equals(Config.IMAGE_BASEURL + item.getStxmurl()))
            Picasso.with(getContext()).load(Config.IMAGE_BASEURL + item.getStxmurl()).fit().into(holder.iv);
        }

        if (item.getOK() && item.getAbcdColor() == -1) {
            // Green is set before the correctness checks, so on a wrong option at this row the red
            // set below replaces it.
            if (item.getPosition() == position) {
                holder.text.setTextColor(Color.GREEN);
            }
            if (item.getIszqda().equals("Y")) {
                holder.abcd.setText("");
                holder.abcd.setBackgroundResource(R.mipmap.iconfont_dui);
            }
            // "Y" and "N" are tested separately, so any other getIszqda() value keeps the plain
            // badge and label.
            if (item.getIszqda().equals("N")) {
                holder.abcd.setBackgroundResource(R.mipmap.yuanxing);
                Long stxmid = item.getStxmid();
                if (item.getPosition() == position) {
                    holder.abcd.setText("");
                    holder.text.setTextColor(Color.RED);
                    holder.abcd.setBackgroundResource(R.mipmap.iconfont_cuo);
                }
            }
        } else if (item.getType() == -1){
            holder.abcd.setTextColor(Color.parseColor("#1c9be2"));
            holder.text.setTextColor(Color.parseColor("#666666"));
            holder.abcd.setBackgroundResource(R.mipmap.yuanxing);
        }
        else {
            holder.abcd.setTextColor(Color.parseColor("#111111"));
            holder.text.setTextColor(Color.parseColor("#62a1ef"));
            holder.abcd.setBackgroundResource(R.mipmap.xuanzhongyuan);
        }

        return convertView;
    }

    class ViewHolder {
        TextView abcd, text;
        ImageView iv;
    }

}
