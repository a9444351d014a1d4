package com.velderel.boaojinti.entity;

/**
 * 在线咨询 message from /bazs/getmessagelist.do. lx "xt" marks a reply from the service side,
 * whose sender name is glync; any other lx is the user's own message.
 */
public class CustomerServiceBean {
    private String lx;
    private String glync;
    private String nr;
    private String sj;

    public String getLx() {
        return lx;
    }

    public String getGlync() {
        return glync;
    }

    public String getNr() {
        return nr;
    }

    public String getSj() {
        return sj;
    }
}
