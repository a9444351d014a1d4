/*
 * Plain holder of eight private fields, two long and six String, each reached only through its
 * getter and setter.
 */
package com.velderel.boaojinti.entity;

public class HotMisageBean {
    /**
     * hotzxid and cns are primitive longs and read 0 until set.
     */
    private long hotzxid;
    /**
     * htmlurl and sptpurl are plain Strings, and nothing here checks their format.
     */
    private String htmlurl;
    private String spmc;
    private String spms;
    private long cns;
    private String sj;
    /**
     * ishtml is a String, not a boolean, so checks on it compare text; it is null until set.
     */
    private String ishtml;
    private String sptpurl;

    public String getHtmlurl() {
        return htmlurl;
    }

    public void setHtmlurl(String htmlurl) {
        this.htmlurl = htmlurl;
    }

    public String getSpmc() {
        return spmc;
    }

    public void setSpmc(String spmc) {
        this.spmc = spmc;
    }

    public long getHotzxid() {
        return hotzxid;
    }

    public void setHotzxid(long hotzxid) {
        this.hotzxid = hotzxid;
    }

    public String getSpms() {
        return spms;
    }

    public void setSpms(String spms) {
        this.spms = spms;
    }

    public long getCns() {
        return cns;
    }

    public void setCns(long cns) {
        this.cns = cns;
    }

    public String getIshtml() {
        return ishtml;
    }

    public void setIshtml(String ishtml) {
        this.ishtml = ishtml;
    }

    public String getSptpurl() {
        return sptpurl;
    }

    public void setSptpurl(String sptpurl) {
        this.sptpurl = sptpurl;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }
}
