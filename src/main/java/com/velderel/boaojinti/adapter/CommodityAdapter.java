/*
 * Lists purchasable items and places an order when a row's buy button is pressed. The adapter is
 * its own network listener. A click remembers the item, shows a dialog and posts the order, and
 * onSuccess reads the "list" object and branches on tzcode. "SHOP" redraws the list, "NO" toasts
 * msgdesc, and any other value opens PingPaymentActivity with the order fields and the remembered
 * item's details. Because the item field is shared, a second click before the reply arrives
 * changes which item's details go with the first order.
 */
package com.velderel.boaojinti.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.lidroid.xutils.exception.HttpException;
import com.velderel.boaojinti.R;
import com.velderel.boaojinti.activity.PingPaymentActivity;
import com.velderel.boaojinti.bean.ShopListInfo;
import com.velderel.boaojinti.bean.User;
import com.velderel.boaojinti.util.CommonUtil;
import com.velderel.boaojinti.util.NetUtils;
import com.velderel.boaojinti.util.ViewHolder;
import com.velderel.boaojinti.view.CustomProgressDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommodityAdapter extends MyBaseAdapter<ShopListInfo, ListView> implements NetUtils.ResponseListener{
	/**
	 * Supplies the username for each order request and must be non-null when a button is pressed.
	 */
	private User user;
	
	private CustomProgressDialog progressDialog;
	/**
	 * Last clicked item, kept for the reply; separate from the convert parameter of the same name.
	 */
	private ShopListInfo item;

	public CommodityAdapter(Activity context, List<ShopListInfo> list, User user) {
		super(context, list, R.layout.item_commodity_list);
		this.user = user;
	}
	
	@Override
	public void convert(ViewHolder helper, final ShopListInfo item) {
		helper.setText(R.id.tv_shangpin, item.getShopName());
		helper.setText(R.id.tv_jiage, "¥"+item.getShopPrices());
		helper.setText(R.id.tv_xiangqing, item.getShopNote());
		// The listener is set again on every bind, and it captures the final item for that row.
		Button button = (Button) helper.setOnClickListener(R.id.bt_goumai, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommodityAdapter.this.item = item;
				showProgressDialog();
				// Posts username, shop id and price; the reply arrives in this adapter's onSuccess
				// or onFailure.
				NetUtils.newInstance().getDataFromServer2(CommodityAdapter.this, context, NetUtils.POST, "/shopOrder/addOrderByShop.do", "username="+user.getUsername(), "shopId="+item.getShopId(), "buyMoney="+item.getShopPrices());
			}
		});
	}

	@Override
	public void onSuccess(String type, int statusCode, String code, String msg, JSONObject data, JSONArray arrayData) {
		closeProgressDialog();
		// A code other than "1" shows a failure toast. A "1" reply without a "list" object does
		// nothing beyond closing the dialog.
		if ("1".equals(code)) {
			JSONObject object = data.optJSONObject("list");
			if(object != null){
				String orderId = object.optString("orderId");
				String orderNo = object.optString("orderNo");
				String orderDt = object.optString("orderDt");
				String tzcode = object.optString("tzcode");
				if("SHOP".equals(tzcode)){
					notifyDataSetChanged();
				}else if("NO".equals(tzcode)){
					CommonUtil.StartToast(context, object.optString("msgdesc"));
				}else{
					Intent intent = new Intent(context,PingPaymentActivity.class);
					intent.putExtra("orderId", orderId);
					intent.putExtra("orderNo", orderNo);
					intent.putExtra("orderDt", orderDt);
					// item is null only if no buy button was clicked. In that case only the order
					// fields are passed.
					if(item != null){
						intent.putExtra("shopId",item.getShopId());
						intent.putExtra("amount", item.getShopPrices());
						intent.putExtra("subject", item.getShopName());
						intent.putExtra("body", item.getShopNote());
					}
					context.startActivity(intent);
				}
			}
		}else{
			CommonUtil.StartToast(context, "获取订单失败");
		}
	}

	@Override
	public void onFailure(String type, HttpException arg0, String arg1) {
		closeProgressDialog();
	}

	/**
	 * The dialog is created once and reused. The isShowing check stops a second click from showing
	 * it again.
	 */
	protected void showProgressDialog() {
		if (progressDialog == null)
			progressDialog = CustomProgressDialog.createDialog(context);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("正在加载中...");
		if(!progressDialog.isShowing()){
			progressDialog.show();
		}
	}

	/**
	 * Does nothing until showProgressDialog has created a dialog.
	 */
	protected void closeProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

}
