/*
 * Binds one answer option per row: a circled badge with the option label getStxmxh(), the option
 * text parsed as HTML, and an optional image loaded by Picasso from Config.IMAGE_BASEURL plus the
 * option's path. Once getOK() is true, the badge becomes a tick on the correct option and a cross
 * on a wrong option the student chose. Tapping the image opens TestPictureActivity on the full
 * URL.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velderel.boaojinti.MyApplication;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.TestPictureActivity;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.TestABCDBean;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

public class TestABCDAdapter extends BaseAdapter<TestABCDBean> {

    public TestABCDAdapter(Context context, List<TestABCDBean> data) {
        super(context, data);
    }

    /**
     * Each call resets text size, badge background and label before applying answer marks, since a
     * recycled row still carries the previous option's icon.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final TestABCDBean item = getData().get(position);
        final TestABCDAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_abcd_list, null);
            holder = new TestABCDAdapter.ViewHolder();
            holder.abcd = (TextView) convertView.findViewById(R.id.item_al_abcd);
            holder.text = (TextView) convertView.findViewById(R.id.item_al_text);
            holder.iv = (ImageView) convertView.findViewById(R.id.item_al_iv);
            convertView.setTag(holder);
        } else {
            holder = (TestABCDAdapter.ViewHolder) convertView.getTag();
        }

        // Text size is read from the shared MyApplication.textSize on every bind, so a size change
        // shows as rows are redrawn.
        holder.abcd.setTextSize(MyApplication.textSize);
        holder.text.setTextSize(MyApplication.textSize);

        holder.abcd.setBackgroundResource(R.mipmap.yuanxing);
        holder.abcd.setText(item.getStxmxh());
        holder.text.setText(Html.fromHtml(item.getStxmmc()));
        Log.e("xuanxiangdizhi",item.getStxmurl()+"*****"+item.getStxmxh());
        // An empty image path hides the image view; getStxmurl() must be non-null.
        if (item.getStxmurl().equals("")) {
            holder.iv.setVisibility(View.GONE);
        } else {
            holder.iv.setVisibility(View.VISIBLE);
            Picasso.with(getContext()).load(Config.IMAGE_BASEURL + item.getStxmurl()).into(holder.iv);
        }

        if (item.getOK()) {
            // getIszqda() must be non-null once getOK() is true; "Y" marks this option as correct
            // and replaces the label with the tick.
            if (item.getIszqda().equals("Y")) {
                Log.e("aaaa", item.getStid() + "");
                holder.abcd.setText("");
                holder.abcd.setBackgroundResource(R.mipmap.iconfont_dui);

            } else if (item.getIszqda().equals("N")) {
                holder.abcd.setBackgroundResource(R.mipmap.yuanxing);
                Long stxmid = item.getStxmid();
                String xsda = item.getXsda();
                // The student's answer getXsda() is compared with this option's id as text, so id
                // 42 matches only "42", and a match shows the cross. The row whose index equals
                // getPosition() is crossed as well.
                if (xsda.equals(stxmid + "")) {

                    holder.abcd.setText("");
                    holder.abcd.setBackgroundResource(R.mipmap.iconfont_cuo);
                }
                if (item.getPosition() == position) {

                    holder.abcd.setText("");
                    holder.abcd.setBackgroundResource(R.mipmap.iconfont_cuo);
                }
            }
        } else {
            holder.abcd.setText(item.getStxmxh());
        }

        // The full URL goes under the "url" extra. The listener is set even while the image is
        // hidden.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getContext(), TestPictureActivity.class);
                in.putExtra("url", Config.IMAGE_BASEURL+ item.getStxmurl());
                getContext().startActivity(in);
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView abcd, text;
        ImageView iv;
    }

}
