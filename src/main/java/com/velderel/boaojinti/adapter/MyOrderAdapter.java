/*
 * Fills each row of an order-history ListView from MyorderInfo items. Each row shows a running
 * number, the order number, product name, note and purchase time, with a fixed Chinese label
 * before most fields.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.MyorderInfo;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

public class MyOrderAdapter extends MyBaseAdapter<MyorderInfo, ListView> {

	public MyOrderAdapter(Activity context, List<MyorderInfo> list) {
		super(context, list, R.layout.item_my_order);
	}

	@Override
	public void convert(ViewHolder helper, MyorderInfo item) {

		// The helper position starts at zero, so adding one numbers the rows from 1; the first row
		// shows 1.
		helper.setText(R.id.tv_size, helper.getPosition() + 1);
		helper.setText(R.id.tv_dingdan, "订单：" + item.getOrderNo());
		helper.setText(R.id.tv_shangpin, "商品：" + item.getShopName());
		helper.setText(R.id.tv_jianjie, item.getShopNote());
		helper.setText(R.id.tv_time, "购买时间：" + item.getOrderDt());
	}

}
