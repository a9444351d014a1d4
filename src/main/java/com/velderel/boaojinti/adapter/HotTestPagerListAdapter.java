/*
 * Binds MainGreatTestPagerBean items to item_shop_hot_test rows and wires two click paths on each
 * row. A tap on the row hands the bean to the OnItemInterFace listener. A tap on the button opens
 * a page for an item whose getIsgm() is "Y"; for any other item it passes the name, shop id,
 * getJf() and getSjlx() to the listener. The listener is given once at construction and shared by
 * every row.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.CommoDetailsActivity;
import com.velderel.boaojinti.activity.WebCommoActivity;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.MainGreatTestPagerBean;
import com.velderel.boaojinti.interfaceL.OnItemInterFace;
import com.velderel.boaojinti.utils.Config;

import java.util.List;

public class HotTestPagerListAdapter extends BaseAdapter<MainGreatTestPagerBean> {

    /**
     * It is called on every row tap and on the button of an unbought item, so it must not be null.
     */
    private OnItemInterFace listener;

    public HotTestPagerListAdapter(Context context, List<MainGreatTestPagerBean> data, OnItemInterFace listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MainGreatTestPagerBean bean = getData().get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_shop_hot_test, null);
            holder = new ViewHolder();
            holder.iv = (SimpleDraweeView) convertView
                    .findViewById(R.id.item_shop_hot);
            holder.name = (TextView) convertView
                    .findViewById(R.id.item_shop_tv_title);
            holder.jf = (TextView) convertView
                    .findViewById(R.id.item_shop_tv_nowmoney);
            holder.number = (TextView) convertView
                    .findViewById(R.id.item_shop_tv_num);
            holder.button = (Button) convertView
                    .findViewById(R.id.item_shop_tv_go);
            holder.rl = (RelativeLayout) convertView.findViewById(R.id.item_sht_item);
            holder.text = (TextView) convertView.findViewById(R.id.item_shop_tv_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getIsgm() must be non-null here, since equals is called on it; "Y" labels the button 已买
        // and any other value labels it 购买.
        if (bean.getIsgm().equals("Y")) {
            holder.button.setText("已买");
        } else {
            holder.button.setText("购买");
        }
        holder.iv.setAspectRatio(1.33f);
        holder.text.setText(bean.getSpms());
        // An empty or null path clears the drawee, so a recycled row drops the old picture.
        if(bean.getSptpurl() != null && !"".equals(bean.getSptpurl())){
            holder.iv.setImageURI( Config.IMAGE_BASEURL +bean.getSptpurl());
        }else{
            holder.iv.setImageURI((String) null);
        }
        holder.name.setText(bean.getSpmc());
        // Labels are appended to the numbers; for example, a getJf() of 50 shows "50积分" and a
        // getCns() of 3 shows "3已购".
        holder.jf.setText(bean.getJf() + "积分");
        holder.number.setText(bean.getCns() + "已购");

        // Listeners are replaced on every bind, so a recycled row acts on its current bean, which
        // each anonymous class captures as the final local.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean mHtml ;
                if (bean.getIshtml().equals("Y")){
                    mHtml = true ;
                }else{
                    mHtml = false ;
                }
                // The bean and -1 go to the listener, which decides what the row tap does.
                listener.OnitemGoTwo(bean,-1);
            }
        });

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean.getIsgm().equals("Y")) {
                    // For a bought item, a getIshtml() of "Y" opens WebCommoActivity on
                    // getHtmlurl(); getIshtml() must also be non-null.
                    if(bean.getIshtml().equals("Y")){
                        Intent intent = new Intent(getContext(), WebCommoActivity.class);
                        intent.putExtra("url", bean.getHtmlurl());
                        getContext().startActivity(intent);
                    }else{
                        // Any other getIshtml() value opens CommoDetailsActivity with the bean's
                        // fields as extras, plus a fixed type of "test" and a canBuy of -1.
                        Intent intent = new Intent(getContext(), CommoDetailsActivity.class);
                        intent.putExtra("url", bean.getSptpurl());
                        intent.putExtra("name", bean.getSpmc());
                        intent.putExtra("cpys", bean.getSpms());
                        intent.putExtra("jf", bean.getJf());
                        intent.putExtra("gmcs", bean.getCns());
                        intent.putExtra("type", "test");
                        intent.putExtra("isBuy", bean.getIsgm());
                        intent.putExtra("shopid", bean.getShopid());
                        intent.putExtra("sjlx", bean.getSjlx());
                        intent.putExtra("canBuy", -1);
                        intent.putExtra("html", bean.getHtmlurl());
                        getContext().startActivity(intent);
                    }

                } else {
                    // Nothing is opened for an unbought item; the purchase is left to the
                    // listener.
                    listener.BuyWithJfInterFace(bean.getSpmc(),
                            bean.getShopid(), bean.getJf(), bean.getSjlx());
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView jf;
        TextView text;
        TextView number;
        SimpleDraweeView iv;
        Button button;
        RelativeLayout rl;
    }

}
