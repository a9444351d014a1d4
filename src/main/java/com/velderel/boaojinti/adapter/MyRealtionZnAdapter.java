/*
 * Adapts TestListTwoBean.ListBean items to rows of the item_expandablelistview_child layout,
 * inflating each row once and keeping its four views in an ItemHolder tag.
 */
package com.velderel.boaojinti.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.base.BaseAdapter;
import com.velderel.boaojinti.entity.TestListTwoBean;

import java.util.List;

public class MyRealtionZnAdapter extends BaseAdapter<TestListTwoBean.ListBean> {

    public MyRealtionZnAdapter(Context context, List<TestListTwoBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TestListTwoBean.ListBean bean = getData().get(position);
        if (convertView == null) {
            // LayoutInflater.from is used here in place of the base class's inflater; inflation
            // happens only for a new row.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_expandablelistview_child, null);
            ItemHolder itemHolder = new ItemHolder();
            itemHolder.ItemTitle = (TextView) convertView.findViewById(R.id.item_edlv_tv_title);
            itemHolder.ItemNum = (TextView) convertView.findViewById(R.id.item_edlv_tv_num);
            itemHolder.writego = (TextView) convertView.findViewById(R.id.item_edlv_tv_gowrite);
            itemHolder.itemLL = (LinearLayout) convertView.findViewById(R.id.item_edlv_ll_go_rank);
            // Storing the holder in the tag lets a recycled row give back its views without new
            // findViewById calls.
            convertView.setTag(itemHolder);
        } else {
            ItemHolder itemholder = (ItemHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * The fields are public, but the inner class has package access, so only this package can
     * reach it.
     */
    class ItemHolder {
        public TextView ItemTitle;
        public TextView ItemNum;
        public TextView writego;
        public LinearLayout itemLL;
    }
}
