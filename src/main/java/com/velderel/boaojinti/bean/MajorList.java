package com.velderel.boaojinti.bean;

/**
 * 专业列表的一项: isProfessiointype "Y" has a further level below it, "N" is a major to choose.
 */
public class MajorList {
	/** 专业类型id professiointypeId */
	private String professiointypeId;
	/** 名称 name */
	private String name;
	/** 是否还有下级 isProfessiointype */
	private String isProfessiointype;

	public String getProfessiointypeId() {
		return professiointypeId;
	}

	public void setProfessiointypeId(String professiointypeId) {
		this.professiointypeId = professiointypeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIsProfessiointype() {
		return isProfessiointype;
	}

	public void setIsProfessiointype(String isProfessiointype) {
		this.isProfessiointype = isProfessiointype;
	}
}
