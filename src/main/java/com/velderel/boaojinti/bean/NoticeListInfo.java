package com.velderel.boaojinti.bean;

import com.velderel.boaojinti.entity.MessageInfo;

/**
 * 通知列表的一项: the older server's notice, shown by the message list (MessageAdapter) as a
 * message: its title, its text and its read mark.
 */
public class NoticeListInfo extends MessageInfo {
	/** 通知id noticeId */
	private String noticeId;
	/** 列表id listId */
	private String listId;
	/** 是否已读 Y/N isRead */
	private String isRead;
	/** 标题 noticeTitle, as the notice's own screen reads it */
	private String noticeTitle;
	/** 内容 noticeContent */
	private String noticeContent;

	public String getNoticeId() {
		return noticeId;
	}

	public String getListId() {
		return listId;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	@Override
	public String getIsread() {
		return isRead;
	}

	@Override
	public String getBt() {
		return noticeTitle;
	}

	@Override
	public String getNr() {
		return noticeContent;
	}
}
