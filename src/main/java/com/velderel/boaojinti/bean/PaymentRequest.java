package com.velderel.boaojinti.bean;

/**
 * 支付请求: what the payment screen sends to the server for a charge.
 */
public class PaymentRequest {
	/** 订单id orderId */
	private String orderId;
	/** 订单号 order_no */
	private String order_no;
	/** 商品id shopId */
	private String shopId;
	/** 金额 amount */
	private String amount;
	/** 支付渠道 alipay */
	private String alipay;
	/** 客户端ip client_ip */
	private String client_ip;
	/** 商品名称 subject */
	private String subject;
	/** 商品描述 body */
	private String body;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAlipay() {
		return alipay;
	}

	public void setAlipay(String alipay) {
		this.alipay = alipay;
	}

	public String getClient_ip() {
		return client_ip;
	}

	public void setClient_ip(String client_ip) {
		this.client_ip = client_ip;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
