package com.velderel.boaojinti.bean;

import java.util.List;

/**
 * 专业类型列表: the welcome text of the product and its top-level profession types.
 */
public class Major {
	/** 产品欢迎词 proDesc */
	private String proDesc;
	/** 专业类型 list */
	private List<Majors> list;

	public String getProDesc() {
		return proDesc;
	}

	public void setProDesc(String proDesc) {
		this.proDesc = proDesc;
	}

	public List<Majors> getList() {
		return list;
	}

	public void setList(List<Majors> list) {
		this.list = list;
	}

	/**
	 * 一个专业类型: its id and the address of its picture.
	 */
	public static class Majors {
		/** 专业类型id professiointypeId */
		private String professiointypeId;
		/** 图片地址 photoUrl */
		private String photoUrl;

		public String getProfessiointypeId() {
			return professiointypeId;
		}

		public void setProfessiointypeId(String professiointypeId) {
			this.professiointypeId = professiointypeId;
		}

		public String getPhotoUrl() {
			return photoUrl;
		}

		public void setPhotoUrl(String photoUrl) {
			this.photoUrl = photoUrl;
		}
	}
}
