package com.velderel.boaojinti.bean;

import java.util.List;

/**
 * 试题评论: one comment on a question, with the replies to it.
 */
public class Userevaluate {
	/** 评论id userevaluateId */
	private String userevaluateId;
	/** 评论人 evaluateName */
	private String evaluateName;
	/** 评论人头像 evaluateImg */
	private String evaluateImg;
	/** 评论内容 evaluateContent */
	private String evaluateContent;
	/** 评论时间 evaluateTime */
	private String evaluateTime;
	/** 是否精品 Y/N isGood */
	private String isGood;
	/** 回复列表 result */
	private List<Reply> result;

	public String getUserevaluateId() {
		return userevaluateId;
	}

	public String getEvaluateName() {
		return evaluateName;
	}

	public String getEvaluateImg() {
		return evaluateImg;
	}

	public String getEvaluateContent() {
		return evaluateContent;
	}

	public String getEvaluateTime() {
		return evaluateTime;
	}

	public String getIsGood() {
		return isGood;
	}

	public List<Reply> getResult() {
		return result;
	}
}
