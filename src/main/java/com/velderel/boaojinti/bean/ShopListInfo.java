/*
 * Describes one course package in a list as four String fields set together by the constructor and
 * changeable later through setters. Equality and hashing use all four fields, read directly rather
 * than through the getters.
 */
package com.velderel.boaojinti.bean;

/**
 * 课包列表
 */
public class ShopListInfo {
	/** 课包编号 shopId */
	private String shopId;
	/** 课包名称 shopName */
	private String shopName;
	/** 课包价格 shopPrices */
	private String shopPrices;
	/** 课包描述 shopNote */
	private String shopNote;

	/**
	 * This is the only constructor, so every instance starts from these four values, and any of
	 * them may be null.
	 */
	public ShopListInfo(String shopId, String shopName, String shopPrices,
			String shopNote) {
		this.shopId = shopId;
		this.shopName = shopName;
		this.shopPrices = shopPrices;
		this.shopNote = shopNote;
	}

	@Override
	public String toString() {
		return "ShopListInfo{" +
				"shopId='" + shopId + '\'' +
				", shopName='" + shopName + '\'' +
				", shopPrices='" + shopPrices + '\'' +
				", shopNote='" + shopNote + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass comparison means a subclass instance never equals a ShopListInfo, unlike
		// the instanceof checks used in RankingInfo and Reply.
		if (o == null || getClass() != o.getClass()) return false;

		ShopListInfo that = (ShopListInfo) o;

		if (shopId != null ? !shopId.equals(that.shopId) : that.shopId != null)
			return false;
		if (shopName != null ? !shopName.equals(that.shopName) : that.shopName != null)
			return false;
		if (shopPrices != null ? !shopPrices.equals(that.shopPrices) : that.shopPrices != null)
			return false;
		// The last comparison is returned directly, so true comes back only after the three
		// earlier checks have passed; prices compare as text, so "10" and "10.0" differ.
		return !(shopNote != null ? !shopNote.equals(that.shopNote) : that.shopNote != null);

	}

	@Override
	public int hashCode() {
		// Example: shopId "1" (hash 49) with the other three fields null gives 49*31^3 = 49*29791
		// = 1459759.
		int result = shopId != null ? shopId.hashCode() : 0;
		result = 31 * result + (shopName != null ? shopName.hashCode() : 0);
		result = 31 * result + (shopPrices != null ? shopPrices.hashCode() : 0);
		result = 31 * result + (shopNote != null ? shopNote.hashCode() : 0);
		return result;
	}

	public String getShopId() {
		return shopId;
	}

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

	public String getShopNote() {
		return shopNote;
	}

	public void setShopNote(String shopNote) {
		this.shopNote = shopNote;
	}
}
