/*
 * Binds each MyRelationBean to a row inflated from item_expandablelistview_child and reuses rows
 * through a ViewHolder kept in the view's tag. Each row shows the paper name, the count followed
 * by "次", and the jqzt text. Three click targets pass the bean's fields to the
 * ExpandableListInterFace navigator: the rank area opens the ranking, the record area opens the
 * exam record, and the answer text starts a test when the bean allows it. Every navigator call
 * here passes 1 as its last argument.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.MyRelationBean;
import com.velderel.boaojinti.interfaceL.ExpandableListInterFace;
import com.velderel.boaojinti.utils.CommonUtil;

import java.util.List;

public class MyRelationAdapter extends BaseAdapter<MyRelationBean> {

    /**
     * Receives every row click. It is set once in the constructor and is not null-checked, so a
     * null navigator only fails when a row is tapped.
     */
    private ExpandableListInterFace navigator;

    public MyRelationAdapter(Context context, List<MyRelationBean> data, ExpandableListInterFace navigator) {
        super(context, data);
        this.navigator = navigator;
    }

    class ViewHolder {
        ImageView pic;                  // 图片
        TextView ItemTitle;             // 名字
        TextView ItemNum;               // 答题次数
        LinearLayout itemLL;            // 点击跳转排名
        LinearLayout ksjl;              // 考试记录
        TextView writego;               // 去答题
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewhold = null;
        // The bean is final so the anonymous listeners can capture it. Each bind replaces all
        // three listeners, so a recycled row always acts on the bean at its current position, not
        // on an earlier one.
        final MyRelationBean bean = getData().get(position);

        // The findViewById lookups run only when a fresh row is inflated. Recycled rows get their
        // holder back from the tag, so the tag must be set before the view is returned.
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(
                    R.layout.item_expandablelistview_child, null);
            viewhold = new ViewHolder();

            viewhold.pic = (ImageView) convertView
                    .findViewById(R.id.item_edlv_iv_pic);
            viewhold.ItemTitle = (TextView) convertView
                    .findViewById(R.id.item_edlv_tv_title);
            viewhold.ItemNum = (TextView) convertView
                    .findViewById(R.id.item_edlv_tv_num);
            viewhold.writego = (TextView) convertView
                    .findViewById(R.id.item_edlv_tv_gowrite);
            viewhold.itemLL = (LinearLayout) convertView.findViewById(R.id.item_edlv_ll_go_rank);
            viewhold.ksjl = (LinearLayout) convertView.findViewById(R.id.item_edlv_ll_ksjl);

            convertView.setTag(viewhold);
        } else {
            viewhold = (ViewHolder) convertView.getTag();
        }

        viewhold.ItemTitle.setText(bean.getSjmc());
        // The count is shown with "次" appended. For example, 3 becomes "3次".
        viewhold.ItemNum.setText(bean.getKscs()+"次");
        viewhold.writego.setText(bean.getJqzt());
        viewhold.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the paper id and the constant 1 are needed to open the ranking.
                navigator.goRankActivity(bean.getSjid(), 1);
            }
        });
        viewhold.ksjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record screen gets the paper id plus the bean's isjztxtz, isjzzttc and
                // ishxxsj values, in that order.
                navigator.goTestKsjlTActivity(bean.getSjid(), bean.getIsjztxtz(), bean.getIsjzzttc(), bean.getIshxxsj(), 1);
            }
        });
        viewhold.writego.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "Y" starts the test; any other value shows the refusal
                // toast. A null getIskyzt() also shows the refusal toast.
                if ("Y".equals(bean.getIskyzt())) {
                    // The bean fields go to goWriteTest in this fixed order, ending with the
                    // constant 1. Any change to the navigator's signature must keep this order.
                    navigator.goWriteTest(bean.getSjid(), bean.getXscsid(), bean.getIsjztxtz(), bean.getIsjzzttc(), bean.getSjsysj(),
                            bean.getXyt(), bean.getKsid(), bean.getIshxxsj(), 1);

                } else {
                    CommonUtil.StartToast(getContext(), "对不起，您没有权限答题");
                }
            }
        });
        return convertView;
    }
}
