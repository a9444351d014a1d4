package com.velderel.boaojinti.entity;

/**
 * 系统消息 from /usercenter/getnoticelist.do: title bt, text nr, time sj, and isread "Y" once read.
 */
public class MessageInfo {
    private long noticeid;
    private String bt;
    private String nr;
    private String sj;
    private String isread;

    public long getNoticeid() {
        return noticeid;
    }

    public String getBt() {
        return bt;
    }

    public String getNr() {
        return nr;
    }

    public String getSj() {
        return sj;
    }

    public String getIsread() {
        return isread;
    }
}
