/*
 * Fills each row of an online-purchase ListView from ShopOrderInfo items. Each row shows the
 * product name, introduction and price.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.widget.ListView;

import com.velderel.boaojinti.R;
import com.velderel.boaojinti.bean.ShopOrderInfo;
import com.velderel.boaojinti.util.ViewHolder;

import java.util.List;

/**
 * 在线购买adapter
 * 
 */
public class OrderListAdapter extends MyBaseAdapter<ShopOrderInfo, ListView> {

	public OrderListAdapter(Activity context, List<ShopOrderInfo> list) {
		super(context, list, R.layout.item_orderlist);
	}

	@Override
	public void convert(ViewHolder helper, ShopOrderInfo item) {
		
		helper.setText(R.id.tv_commodity,item.getShopName());
		helper.setText(R.id.tv_jianjie, item.getShopIntroduction());
		// The price string is shown exactly as the item holds it, with no currency or formatting
		// added here.
		helper.setText(R.id.tv_jiage, item.getShopPrices());
		
	}

}
