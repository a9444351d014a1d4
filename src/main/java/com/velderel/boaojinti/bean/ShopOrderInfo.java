/*
 * Holds the package details attached to an order, an id, name, price and introduction, all
 * Strings, built by a four-argument constructor and mutable afterward. equals, hashCode and
 * toString all work from the same four fields, so an order's identity is its full content rather
 * than the id alone.
 */
package com.velderel.boaojinti.bean;

/**
 * 课包订单信息
 */
public class ShopOrderInfo {
	/** 套餐编号 shopId */
	private String shopId;
	/** 套餐名称shopName */
	private String shopName;
	/** 套餐价格 shopPrices */
	private String shopPrices;
	/** 套餐介绍 shopIntroduction*/
	private String shopIntroduction;

	/**
	 * There is no no-arg constructor; callers supply all four values, and null is accepted for
	 * each.
	 */
	public ShopOrderInfo(String shopId, String shopName, String shopPrices,
			String shopIntroduction) {
		this.shopId = shopId;
		this.shopName = shopName;
		this.shopPrices = shopPrices;
		this.shopIntroduction = shopIntroduction;
	}

	@Override
	public String toString() {
		return "ShopOrderInfo{" +
				"shopId='" + shopId + '\'' +
				", shopName='" + shopName + '\'' +
				", shopPrices='" + shopPrices + '\'' +
				", shopIntroduction='" + shopIntroduction + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The explicit null check comes first, then getClass equality excludes subclasses and any
		// other type.
		if (o == null || getClass() != o.getClass()) return false;

		ShopOrderInfo that = (ShopOrderInfo) o;

		// Prices are compared as text, so "10" and "10.0" count as different orders.
		if (shopId != null ? !shopId.equals(that.shopId) : that.shopId != null)
			return false;
		if (shopName != null ? !shopName.equals(that.shopName) : that.shopName != null)
			return false;
		if (shopPrices != null ? !shopPrices.equals(that.shopPrices) : that.shopPrices != null)
			return false;
		return !(shopIntroduction != null ? !shopIntroduction.equals(that.shopIntroduction) : that.shopIntroduction != null);

	}

	@Override
	public int hashCode() {
		// Field order shapes the hash: id "1" alone gives 49*29791 = 1459759, while introduction
		// "1" alone gives just 49.
		int result = shopId != null ? shopId.hashCode() : 0;
		result = 31 * result + (shopName != null ? shopName.hashCode() : 0);
		result = 31 * result + (shopPrices != null ? shopPrices.hashCode() : 0);
		result = 31 * result + (shopIntroduction != null ? shopIntroduction.hashCode() : 0);
		return result;
	}

	public String getShopId() {
		return shopId;
	}

	/**
	 * Setters replace values without checks; changing any field after the object is stored in a
	 * hash-based set or map changes its hash code.
	 */
	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getShopPrices() {
		return shopPrices;
	}

	public void setShopPrices(String shopPrices) {
		this.shopPrices = shopPrices;
	}

	public String getShopIntroduction() {
		return shopIntroduction;
	}

	public void setShopIntroduction(String shopIntroduction) {
		this.shopIntroduction = shopIntroduction;
	}
}
