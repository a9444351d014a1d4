package com.velderel.boaojinti.bean;

/**
 * 医院列表的一项: isRegion "Y" is a region with hospitals below it, "N" a hospital.
 */
public class HospitalListInfo {
	/** 医院或地区id hospitalId */
	private String hospitalId;
	/** 名称 hospitalName */
	private String hospitalName;
	/** 是否地区 Y/N isRegion */
	private String isRegion;

	public String getHospitalId() {
		return hospitalId;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public String getIsRegion() {
		return isRegion;
	}
}
