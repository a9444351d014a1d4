/*
 * Holds one row of a ranking result as seven mutable String fields, filled through the setters and
 * read through the getters. equals and hashCode both cover every field through those getters, so
 * two rows match only when all seven values match, and a null value matches only another null.
 * Score, minutes, seconds and rank are kept as text and are never parsed or range-checked here.
 */
package com.velderel.boaojinti.bean;

public class RankingInfo {
	/** 排名结果图片地址 imageUrl */
	private String imageUrl;
	/** 排名结果名字 name */
	private String name;
	/** 排名考试分钟testMins*/
	private String testMins;
	/** 排名考试秒testSeconds */
	private String testSeconds;
	/** 排名结果分数 score */
	private String score;
	/** 排名结果排行scoreSeq */
	private String scoreSeq;
	/** 是否是自己 */
	private String isMe;

	/**
	 * Null fields print as 'null' between quotes, so a null name and the string "null" look the
	 * same in this output.
	 */
	@Override
	public String toString() {
		return "RankingInfo{" +
				"imageUrl='" + imageUrl + '\'' +
				", name='" + name + '\'' +
				", testMins='" + testMins + '\'' +
				", testSeconds='" + testSeconds + '\'' +
				", score='" + score + '\'' +
				", scoreSeq='" + scoreSeq + '\'' +
				", isMe='" + isMe + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check; it
        // also lets a subclass instance compare equal.
        if (!(o instanceof RankingInfo)) return false;

        RankingInfo that = (RankingInfo) o;

        // Each clause is true when both values are null or String.equals holds; the && chain stops
        // at the first field that differs, so a score compared as text treats "90" and "90.0" as
        // different.
        return !(getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null)
                && !(getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
                && !(getTestMins() != null ? !getTestMins().equals(that.getTestMins()) : that.getTestMins() != null)
                && !(getTestSeconds() != null ? !getTestSeconds().equals(that.getTestSeconds()) : that.getTestSeconds() != null)
                && !(getScore() != null ? !getScore().equals(that.getScore()) : that.getScore() != null)
                && !(getScoreSeq() != null ? !getScoreSeq().equals(that.getScoreSeq()) : that.getScoreSeq() != null)
                && !(getIsMe() != null ? !getIsMe().equals(that.getIsMe()) : that.getIsMe() != null);

	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31 and 0 for null, so an all-null
		// row hashes to 0 and int overflow wraps silently. The hash depends on every field, so a
		// setter call changes it, and a row must not be modified while it is a key in a hash-based
		// set or map.
		int result = getImageUrl() != null ? getImageUrl().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getTestMins() != null ? getTestMins().hashCode() : 0);
        result = 31 * result + (getTestSeconds() != null ? getTestSeconds().hashCode() : 0);
        result = 31 * result + (getScore() != null ? getScore().hashCode() : 0);
        result = 31 * result + (getScoreSeq() != null ? getScoreSeq().hashCode() : 0);
        result = 31 * result + (getIsMe() != null ? getIsMe().hashCode() : 0);
        return result;

	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTestMins() {
		return testMins;
	}

	public void setTestMins(String testMins) {
		this.testMins = testMins;
	}

	public String getTestSeconds() {
		return testSeconds;
	}

	public void setTestSeconds(String testSeconds) {
		this.testSeconds = testSeconds;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getScoreSeq() {
		return scoreSeq;
	}

	public void setScoreSeq(String scoreSeq) {
		this.scoreSeq = scoreSeq;
	}

	public String getIsMe() {
		return isMe;
	}

	public void setIsMe(String isMe) {
		this.isMe = isMe;
	}
}
