package com.velderel.boaojinti.bean;

/**
 * 分科类型列表的一项: isBranchtype "Y" has a further level below it.
 */
public class BranchtypeList {
	/** 分科类型id branchtypeId */
	private String branchtypeId;
	/** 名称 name */
	private String name;
	/** 是否还有下级 Y/N isBranchtype */
	private String isBranchtype;

	public String getBranchtypeId() {
		return branchtypeId;
	}

	public String getName() {
		return name;
	}

	public String getIsBranchtype() {
		return isBranchtype;
	}
}
