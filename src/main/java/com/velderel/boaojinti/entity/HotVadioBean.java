/*
 * Plain holder of eight private fields, two long and six String, each read and written only
 * through its getter and setter.
 */
package com.velderel.boaojinti.entity;

public class HotVadioBean {
    /**
     * hotspid and cns are primitive longs and start at 0.
     */
    private long hotspid;
    private String spmc;
    private long cns;
    /**
     * ishtml is a String rather than a boolean and is null until set.
     */
    private String ishtml;
    private String sptpurl;
    /**
     * spspurl and spspurl1 are independent fields; setting one never changes the other.
     */
    private String spspurl;
    private String htmlurl;
    private String spspurl1;

    public String getSpspurl1() {
        return spspurl1;
    }

    public void setSpspurl1(String spspurl1) {
        this.spspurl1 = spspurl1;
    }

    public String getHtmlurl() {
        return htmlurl;
    }

    public void setHtmlurl(String htmlurl) {
        this.htmlurl = htmlurl;
    }

    public long getHotspid() {
        return hotspid;
    }

    public void setHotspid(long hotspid) {
        this.hotspid = hotspid;
    }

    public String getSpmc() {
        return spmc;
    }

    public void setSpmc(String spmc) {
        this.spmc = spmc;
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

    public String getSpspurl() {
        return spspurl;
    }

    public void setSpspurl(String spspurl) {
        this.spspurl = spspurl;
    }
}
