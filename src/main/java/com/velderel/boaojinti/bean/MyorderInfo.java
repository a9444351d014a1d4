package com.velderel.boaojinti.bean;

/**
 * 我的订单的一项.
 */
public class MyorderInfo {
	/** 订单号 orderNo */
	private String orderNo;
	/** 商品名称 shopName */
	private String shopName;
	/** 商品说明 shopNote */
	private String shopNote;
	/** 购买时间 orderDt */
	private String orderDt;

	public String getOrderNo() {
		return orderNo;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopNote() {
		return shopNote;
	}

	public String getOrderDt() {
		return orderDt;
	}
}
