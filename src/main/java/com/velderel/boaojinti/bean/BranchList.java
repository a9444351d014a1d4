package com.velderel.boaojinti.bean;

/**
 * 分科练习的一套题 and the user's progress in it.
 */
public class BranchList {
	/** 试卷id branchId */
	private String branchId;
	/** 名称 branchName */
	private String branchName;
	/** 总题数 allTopics */
	private String allTopics;
	/** 已答题数 totalTopics */
	private String totalTopics;
	/** 正确率 accuracy */
	private String accuracy;
	/** 答题状态 Y 为已开始 dtStatus */
	private String dtStatus;
	/** 收费方式 chargeWays */
	private String chargeWays;
	/** 答题id testRecordId */
	private String testRecordId;
	/** 上次答到的题号 lastYDopicSeq */
	private String lastYDopicSeq;

	public String getBranchId() {
		return branchId;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getAllTopics() {
		return allTopics;
	}

	public String getTotalTopics() {
		return totalTopics;
	}

	public String getAccuracy() {
		return accuracy;
	}

	public String getDtStatus() {
		return dtStatus;
	}

	public String getChargeWays() {
		return chargeWays;
	}

	public String getTestRecordId() {
		return testRecordId;
	}

	public String getLastYDopicSeq() {
		return lastYDopicSeq;
	}
}
