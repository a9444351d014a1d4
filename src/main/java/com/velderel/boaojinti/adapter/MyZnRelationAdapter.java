/*
 * Binds MyRelationBean items to item_expandablelistview_child rows without using the picture view,
 * and reuses rows through a ViewHolder in the tag. Each row shows the name, the count with "次"
 * appended and the jqzt text. Its rank area, record area and answer text send the bean's fields to
 * the ExpandableListInterFace navigator. When answering is refused, the message shown comes from
 * the bean itself.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.MyRelationBean;
import com.velderel.boaojinti.interfaceL.ExpandableListInterFace;
import com.velderel.boaojinti.utils.CommonUtil;

import java.util.List;

public class MyZnRelationAdapter extends BaseAdapter<MyRelationBean> {

    /**
     * Handles every row click and is never null-checked, so a null value only fails when a row is
     * tapped.
     */
    private ExpandableListInterFace navigator;

    public MyZnRelationAdapter(Context context, List<MyRelationBean> data, ExpandableListInterFace navigator) {
        super(context, data);
        this.navigator = navigator;
    }

    class ViewHolder {
        TextView ItemTitle;             // 名字
        TextView ItemNum;               // 答题次数
        TextView writego;               // 去答题
        LinearLayout itemLL;            // 点击跳转排名
        LinearLayout ksjl;              // 考试记录
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewhold = null;
        // Final so the listeners below can capture it. Every bind replaces each listener, so a
        // recycled row never acts on an earlier bean.
        final MyRelationBean bean = getData().get(position);

        // The view lookups happen only on first inflation. Recycled rows read their holder back
        // from the tag.
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.item_expandablelistview_child, null);
            viewhold = new ViewHolder();

            viewhold.ItemTitle = (TextView) convertView.findViewById(R.id.item_edlv_tv_title);
            viewhold.ItemNum = (TextView) convertView.findViewById(R.id.item_edlv_tv_num);
            viewhold.writego = (TextView) convertView.findViewById(R.id.item_edlv_tv_gowrite);
            viewhold.itemLL = (LinearLayout) convertView.findViewById(R.id.item_edlv_ll_go_rank);
            viewhold.ksjl = (LinearLayout) convertView.findViewById(R.id.item_edlv_ll_ksjl);

            convertView.setTag(viewhold);
        } else {
            viewhold = (ViewHolder) convertView.getTag();
        }

        viewhold.ItemTitle.setText(bean.getSjmc());
        // For example, a count of 2 is shown as "2次".
        viewhold.ItemNum.setText(bean.getKscs()+"次");
        viewhold.writego.setText(bean.getJqzt());
        // The rank area is made visible again on each bind, so it shows whatever visibility a
        // recycled row had before.
        viewhold.itemLL.setVisibility(View.VISIBLE);
        viewhold.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.goRankActivity(bean.getSjid(), 1);
            }
        });
        viewhold.ksjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen gets the paper id, isjztxtz, isjzzttc, ishxxsj and the
                // constant 1.
                navigator.goTestKsjlTActivity(bean.getSjid(), bean.getIsjztxtz(), bean.getIsjzzttc(), bean.getIshxxsj(), 1);
            }
        });
        viewhold.writego.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "Y" allows answering. Any other value, null too, shows the
                // text from getSjmsg().
                if ("Y".equals(bean.getIskyzt())) {
                    // The arguments must stay in this order to match goWriteTest. The last one is
                    // always 1.
                    navigator.goWriteTest(bean.getSjid(), bean.getXscsid(), bean.getIsjztxtz(), bean.getIsjzzttc(),
                            bean.getSjsysj(), bean.getXyt(), bean.getKsid(), bean.getIshxxsj(), 1);

                } else {
                    CommonUtil.StartToast(getContext(), bean.getSjmsg());
                }
            }
        });
        return convertView;
    }

}
