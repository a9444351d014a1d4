/*
 * Carries one reply as three mutable String fields, its content, author name and time, with
 * toString, equals and hashCode all built from those same three values.
 */
package com.velderel.boaojinti.bean;

/**
 * 问题详情信息
 *
 */
public class Reply {
	/** 回复内容 replyContent*/
	private String replyContent;
	/** 回复人name replyName*/
	private String replyName;
	/** 回复时间 replyTime*/
	private String replyTime;


	@Override
	public String toString() {
		return "Reply{" +
				"replyContent='" + replyContent + '\'' +
				", replyName='" + replyName + '\'' +
				", replyTime='" + replyTime + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
        if (!(o instanceof Reply)) return false;

        Reply reply = (Reply) o;

        // Null-safe per field: two nulls match, while a null and a non-null do not. The time is
        // compared as plain text, so the same moment written in two formats counts as different.
        return !(getReplyContent() != null ? !getReplyContent().equals(reply.getReplyContent()) : reply.getReplyContent() != null)
                && !(getReplyName() != null ? !getReplyName().equals(reply.getReplyName()) : reply.getReplyName() != null)
                && !(getReplyTime() != null ? !getReplyTime().equals(reply.getReplyTime()) : reply.getReplyTime() != null);

	}

	@Override
	public int hashCode() {
		 // Example: content "a" (hash 97) with name and time null gives (97*31+0)*31+0 = 93217.
		 int result = getReplyContent() != null ? getReplyContent().hashCode() : 0;
	        result = 31 * result + (getReplyName() != null ? getReplyName().hashCode() : 0);
	        result = 31 * result + (getReplyTime() != null ? getReplyTime().hashCode() : 0);
	        return result;
	    }

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public String getReplyName() {
		return replyName;
	}

	public void setReplyName(String replyName) {
		this.replyName = replyName;
	}

	public String getReplyTime() {
		return replyTime;
	}

	public void setReplyTime(String replyTime) {
		this.replyTime = replyTime;
	}
	
	
}
