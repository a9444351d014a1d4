/*
 * Plain holder of one long and one String value, each read and written only through its getter and
 * setter.
 */
package com.velderel.boaojinti.entity;

public class ClmsBean {
    private long sjclid;
    private String sjclms;

    public long getSjclid() {
        return sjclid;
    }

    public void setSjclid(long sjclid) {
        this.sjclid = sjclid;
    }

    public String getSjclms() {
        return sjclms;
    }

    public void setSjclms(String sjclms) {
        this.sjclms = sjclms;
    }
}
