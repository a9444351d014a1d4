/*
 * Represents one exam record in a list: its id, score, date, minutes and seconds, total score,
 * status code and description, answer-status text and a submitted-but-not-viewed flag, all as
 * Strings. The class does no parsing or validation, so flags and numbers stay exactly as the text
 * they were set to. equals and hashCode both use all ten fields through the getters, so two
 * records are equal only when every value matches.
 */
package com.velderel.boaojinti.bean;

/**
 * 考试记录列表数据
 *
 */
public class TestRecordInfo {
	/** 考试记录编号 testRecordId*/
	private  String testRecordId;
	/** 得分 score */
	private String score;
	/** 考试时间 testDt*/
	private String testDt;
	/** 判断是否可以继续答题 testpaperStatus*/
	private String testpaperStatus;
	/** 考试分钟数 testMins*/
	private String testMins;
	/** 考试秒数 testSeconds*/
	private String testSeconds;
	/** 试卷总分 totalScore*/
	private String totalScore;
	/** 试卷状态说明 testpaperStatusDesc*/
	private String testpaperStatusDesc;
	/** 试卷作答说明 answerStatusString*/
	private String answerStatusString;
	/** 是否已经提交但是未查看的 isCommitedNoView*/
	private String isCommitedNoView;

	/**
	 * Lists all ten fields in declaration order; a null value shows as 'null' between quotes, the
	 * same as the string "null".
	 */
	@Override
	public String toString() {
		return "TestRecordInfo{" +
				"testRecordId='" + testRecordId + '\'' +
				", score='" + score + '\'' +
				", testDt='" + testDt + '\'' +
				", testpaperStatus='" + testpaperStatus + '\'' +
				", testMins='" + testMins + '\'' +
				", testSeconds='" + testSeconds + '\'' +
				", totalScore='" + totalScore + '\'' +
				", testpaperStatusDesc='" + testpaperStatusDesc + '\'' +
				", answerStatusString='" + answerStatusString + '\'' +
				", isCommitedNoView='" + isCommitedNoView + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
        // instanceof returns false for null and for other types, and lets a subclass instance
        // through.
        if (!(o instanceof TestRecordInfo)) return false;

        TestRecordInfo that = (TestRecordInfo) o;

        // Fields are compared in declaration order, and the chain stops at the first mismatch;
        // each clause treats two nulls as a match. Score and totalScore are compared as strings,
        // so "90" and "90.0" are not equal.
        return !(getTestRecordId() != null ? !getTestRecordId().equals(that.getTestRecordId()) : that.getTestRecordId() != null)
                && !(getScore() != null ? !getScore().equals(that.getScore()) : that.getScore() != null)
                && !(getTestDt() != null ? !getTestDt().equals(that.getTestDt()) : that.getTestDt() != null)
                && !(getTestpaperStatus() != null ? !getTestpaperStatus().equals(that.getTestpaperStatus()) : that.getTestpaperStatus() != null)
                && !(getTestMins() != null ? !getTestMins().equals(that.getTestMins()) : that.getTestMins() != null)
                && !(getTestSeconds() != null ? !getTestSeconds().equals(that.getTestSeconds()) : that.getTestSeconds() != null)
                && !(getTotalScore() != null ? !getTotalScore().equals(that.getTotalScore()) : that.getTotalScore() != null)
                && !(getTestpaperStatusDesc() != null ? !getTestpaperStatusDesc().equals(that.getTestpaperStatusDesc()) : that.getTestpaperStatusDesc() != null)
                && !(getAnswerStatusString() != null ? !getAnswerStatusString().equals(that.getAnswerStatusString()) : that.getAnswerStatusString() != null)
                && !(getIsCommitedNoView() != null ? !getIsCommitedNoView().equals(that.getIsCommitedNoView()) : that.getIsCommitedNoView() != null);

	}

	@Override
	public int hashCode() {
		// Polynomial hash with multiplier 31, 0 for null fields, wrapping on int overflow.
		// Example: only isCommitedNoView set to "1" gives 49; only answerStatusString set to "1"
		// gives 49*31 = 1519, since one more multiplication follows it.
		int result = getTestRecordId() != null ? getTestRecordId().hashCode() : 0;
        result = 31 * result + (getScore() != null ? getScore().hashCode() : 0);
        result = 31 * result + (getTestDt() != null ? getTestDt().hashCode() : 0);
        result = 31 * result + (getTestpaperStatus() != null ? getTestpaperStatus().hashCode() : 0);
        result = 31 * result + (getTestMins() != null ? getTestMins().hashCode() : 0);
        result = 31 * result + (getTestSeconds() != null ? getTestSeconds().hashCode() : 0);
        result = 31 * result + (getTotalScore() != null ? getTotalScore().hashCode() : 0);
        result = 31 * result + (getTestpaperStatusDesc() != null ? getTestpaperStatusDesc().hashCode() : 0);
        result = 31 * result + (getAnswerStatusString() != null ? getAnswerStatusString().hashCode() : 0);
        result = 31 * result + (getIsCommitedNoView() != null ? getIsCommitedNoView().hashCode() : 0);
        return result;

	}

	public String getTestRecordId() {
		return testRecordId;
	}

	public void setTestRecordId(String testRecordId) {
		this.testRecordId = testRecordId;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getTestDt() {
		return testDt;
	}

	public void setTestDt(String testDt) {
		this.testDt = testDt;
	}

	public String getTestpaperStatus() {
		return testpaperStatus;
	}

	/**
	 * The status is stored as given and is not checked against any set of values;
	 * testpaperStatusDesc is set separately and is not kept in step with it.
	 */
	public void setTestpaperStatus(String testpaperStatus) {
		this.testpaperStatus = testpaperStatus;
	}

	public String getTestMins() {
		return testMins;
	}

	/**
	 * Minutes and seconds are separate fields with no normalisation, so nothing here carries
	 * seconds above 59 into minutes.
	 */
	public void setTestMins(String testMins) {
		this.testMins = testMins;
	}

	public String getTestSeconds() {
		return testSeconds;
	}

	public void setTestSeconds(String testSeconds) {
		this.testSeconds = testSeconds;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public String getTestpaperStatusDesc() {
		return testpaperStatusDesc;
	}

	public void setTestpaperStatusDesc(String testpaperStatusDesc) {
		this.testpaperStatusDesc = testpaperStatusDesc;
	}

	public String getAnswerStatusString() {
		return answerStatusString;
	}

	public void setAnswerStatusString(String answerStatusString) {
		this.answerStatusString = answerStatusString;
	}

	public String getIsCommitedNoView() {
		return isCommitedNoView;
	}

	/**
	 * Like every setter here, this changes the hash code, so a record must not be changed while it
	 * is a key in a hash-based set or map.
	 */
	public void setIsCommitedNoView(String isCommitedNoView) {
		this.isCommitedNoView = isCommitedNoView;
	}
}
