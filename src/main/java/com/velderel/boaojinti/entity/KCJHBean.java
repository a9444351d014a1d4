/*
 * Plain data holder that adds four strings and a list of KCJHListBean entries to whatever ComBean
 * carries. Each value is set and read through its own accessor pair, with no checks, and starts as
 * null.
 */
package com.velderel.boaojinti.entity;

import java.util.ArrayList;

public class KCJHBean extends ComBean{
	private String jd;
	private String kcjhid;
	private String kcjhmc;
	private ArrayList<KCJHListBean> list;

	public ArrayList<KCJHListBean> getList() {
		return list;
	}

	public void setList(ArrayList<KCJHListBean> list) {
		this.list = list;
	}

	public String getKcjhid() {
		return kcjhid;
	}

	public void setKcjhid(String kcjhid) {
		this.kcjhid = kcjhid;
	}


	public String getSj() {
		return sj;
	}

	public void setSj(String sj) {
		this.sj = sj;
	}

	private String sj;


	public String getJd() {
		return jd;
	}

	public void setJd(String jd) {
		this.jd = jd;
	}

	public String getKcjhmc() {
		return kcjhmc;
	}

	public void setKcjhmc(String kcjhmc) {
		this.kcjhmc = kcjhmc;
	}
	

}
