/*
 * Binds the options of a multiple-choice question using the same row layout as the single-choice
 * list. Once the question is answered, option text turns green or red and the badge becomes a tick
 * or a cross. A getAbcdColor() other than -1 shows an option as selected with a filled badge.
 * After these branches, the comma-separated student answer getXsda() is scanned, and any listed id
 * matching this row overrides the earlier marks.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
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

public class TestABCDDuoxuanAdapter extends BaseAdapter<TestABCDBean> {

    public TestABCDDuoxuanAdapter(Context context, List<TestABCDBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final TestABCDBean item = getData().get(position);
        final TestABCDDuoxuanAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_abcd_list, null);
            holder = new TestABCDDuoxuanAdapter.ViewHolder();
            holder.abcd = (TextView) convertView.findViewById(R.id.item_al_abcd);
            // The inflated layout's text colors are saved once per view, so each bind can restore
            // them before green or red is applied.
            holder.abcdColors = holder.abcd.getTextColors();
            holder.text = (TextView) convertView.findViewById(R.id.item_al_text);
            holder.textColors = holder.text.getTextColors();
            holder.iv = (ImageView) convertView.findViewById(R.id.item_al_iv);
            convertView.setTag(holder);
        } else {
            holder = (TestABCDDuoxuanAdapter.ViewHolder) convertView.getTag();
        }

        holder.abcd.setTextSize(MyApplication.textSize);
        holder.text.setTextSize(MyApplication.textSize);

        holder.abcd.setBackgroundResource(R.mipmap.yuanxing);
        // Restoring the saved colors and the plain badge first keeps a recycled row from showing
        // the previous option's answer colors.
        holder.text.setTextColor(holder.textColors);
        holder.abcd.setTextColor(holder.abcdColors);
        holder.abcd.setText(item.getStxmxh());
        holder.text.setText(Html.fromHtml(item.getStxmmc()));
        if (item.getStxmurl().equals("")) {
            holder.iv.setVisibility(View.GONE);
        } else {
            holder.iv.setVisibility(View.VISIBLE);
            if (!"".equals(Config.IMAGE_BASEURL+item.getStxmurl()))
            Picasso.with(getContext()).load(Config.IMAGE_BASEURL + item.getStxmurl()).into(holder.iv);
        }

        // For an answered question with no selection color, the row at getPosition() turns green.
        // A correct option shows a cross when this row is not that position and getCheck() is
        // true, and a tick otherwise. On a wrong option, only the row at getPosition() gets red
        // text and a cross.
        if (item.getOK() && item.getAbcdColor() == -1) {
            if (item.getPosition() == position) {
                holder.text.setTextColor(Color.GREEN);
            }
            if (item.getIszqda().equals("Y")) {
                if (item.getPosition() != position && item.getCheck() == true ) {
                    holder.abcd.setText("");
                    holder.abcd.setBackgroundResource(R.mipmap.iconfont_cuo);
                }else {
                    holder.abcd.setText("");
                    holder.abcd.setBackgroundResource(R.mipmap.iconfont_dui);
                }

            } else if (item.getIszqda().equals("N")) {
                holder.abcd.setBackgroundResource(R.mipmap.yuanxing);
                if (item.getPosition() == position) {
                    holder.abcd.setText("");
                    holder.text.setTextColor(Color.RED);
                    holder.abcd.setBackgroundResource(R.mipmap.iconfont_cuo);
                }
            }
        } else if (item.getAbcdColor() != -1){
            holder.abcd.setTextColor(Color.parseColor("#111111"));
            holder.abcd.setBackgroundResource(R.mipmap.xuanzhongyuan);
        }else {
            holder.abcd.setText(item.getStxmxh());
        }

        Long stxmid = item.getStxmid();
        String xsda = item.getXsda();

        // getXsda() must be non-null, and an empty answer skips the scan. Otherwise it is split on
        // commas and each id is compared with this option's id as text, so "12,15" with id 15
        // matches on the second entry. A correct option then gets green text and a tick, any other
        // option red text and a cross.
        if (!xsda.equals("")) {
            String[] answerlists = xsda.split(",");
            int listlength = answerlists.length;
            for (int i = 0; i < listlength; i++) {
                String answerid = answerlists[i];
                Log.e("daan", answerid + "****" + stxmid+"----"+xsda);
                if (answerid.equals(stxmid + "")) {
                    if (item.getIszqda().equals("Y")){
                        holder.abcd.setText("");
                        holder.text.setTextColor(Color.GREEN);
                        holder.abcd.setBackgroundResource(R.mipmap.iconfont_dui);
                    }else {
                        holder.abcd.setText("");
                        Log.e("abcd",position+"");
                        holder.text.setTextColor(Color.RED);
                        holder.abcd.setBackgroundResource(R.mipmap.iconfont_cuo);
                    }

                }
            }
        }

        return convertView;
    }

    /**
     * textColors and abcdColors hold the layout's original colors, which are restored on each
     * bind.
     */
    class ViewHolder {
        TextView abcd, text;
        ImageView iv;
        ColorStateList textColors, abcdColors;
    }

}
