package com.velderel.boaojinti.bean;

/**
 * 个人资料的一行 as the server describes it: the column, its label, how it is edited
 * ("text", "textarea" or "listbox" with comma-separated listItems) and its value.
 */
public class UserModelApp {
	/** 字段名 fieldColumnName */
	private String fieldColumnName;
	/** 显示名称 fieldShowText */
	private String fieldShowText;
	/** 编辑方式 fieldShowType */
	private String fieldShowType;
	/** 当前值 colval */
	private String colval;
	/** 可选项, 逗号分隔 listItems */
	private String listItems;

	public String getFieldColumnName() {
		return fieldColumnName;
	}

	public String getFieldShowText() {
		return fieldShowText;
	}

	public String getFieldShowType() {
		return fieldShowType;
	}

	public String getColval() {
		return colval;
	}

	public String getListItems() {
		return listItems;
	}
}
