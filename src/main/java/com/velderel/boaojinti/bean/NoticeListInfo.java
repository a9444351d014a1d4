package com.velderel.boaojinti.bean;

/**
 * 通知列表的一项.
 */
public class NoticeListInfo {
	/** 通知id noticeId */
	private String noticeId;
	/** 列表id listId */
	private String listId;
	/** 是否已读 Y/N isRead */
	private String isRead;

	public String getNoticeId() {
		return noticeId;
	}

	public String getListId() {
		return listId;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}
}
