/*
 * Plain holder of nineteen private fields reached through getters and setters. It carries every
 * field of MainGreatTestPagerBean under the same name and type, and adds okTime, time, oldTime,
 * isRamove, jsdt, oldjf, zt and ksdt. No method derives one field from another, so keeping them
 * consistent is up to the callers.
 */
package com.velderel.boaojinti.entity;

public class MainTimePagerBean {
    private long shopid;
    private String spmc;
    private String spms;
    private long cns;
    private long jf;
    private String isgm;
    private String ishtml;
    private String sptpurl;
    /**
     * okTime and time are Strings while oldTime is a primitive long, so any conversion between
     * them happens outside this class.
     */
    private String okTime;
    private String time;
    private long oldTime;
    /**
     * A Boolean wrapper starting at false, reached through getRamove and setRamove. Passing null
     * to setRamove is allowed, and unboxing the result would then throw NullPointerException.
     */
    private Boolean isRamove = false;
    /**
     * jsdt is a long but ksdt is a String, so the two cannot be compared without a conversion.
     */
    private long jsdt;
    /**
     * oldjf is stored separately from jf, and neither setter touches the other.
     */
    private long oldjf;
    private String htmlurl;
    /**
     * zt is a primitive int and reads 0 until set.
     */
    private int zt;
    private String ksdt;
    private String spfl;
    private String sjlx;

    public int getZt() {
        return zt;
    }

    public void setZt(int zt) {
        this.zt = zt;
    }

    public String getKsdt() {
        return ksdt;
    }

    public void setKsdt(String ksdt) {
        this.ksdt = ksdt;
    }

    public String getSpfl() {
        return spfl;
    }

    public void setSpfl(String spfl) {
        this.spfl = spfl;
    }

    public String getSjlx() {
        return sjlx;
    }

    public void setSjlx(String sjlx) {
        this.sjlx = sjlx;
    }

    public String getHtmlurl() {
        return htmlurl;
    }

    public void setHtmlurl(String htmlurl) {
        this.htmlurl = htmlurl;
    }

    public String getOkTime() {
        return okTime;
    }

    public void setOkTime(String okTime) {
        this.okTime = okTime;
    }

    public Boolean getRamove() {
        return isRamove;
    }

    public void setRamove(Boolean ramove) {
        isRamove = ramove;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getOldTime() {
        return oldTime;
    }

    public void setOldTime(long oldTime) {
        this.oldTime = oldTime;
    }

    public long getShopid() {
        return shopid;
    }

    public void setShopid(long shopid) {
        this.shopid = shopid;
    }

    public String getSpmc() {
        return spmc;
    }

    public void setSpmc(String spmc) {
        this.spmc = spmc;
    }

    public String getSpms() {
        return spms;
    }

    public void setSpms(String spms) {
        this.spms = spms;
    }

    public long getJsdt() {
        return jsdt;
    }

    public void setJsdt(long jsdt) {
        this.jsdt = jsdt;
    }


    public long getCns() {
        return cns;
    }

    public void setCns(long cns) {
        this.cns = cns;
    }

    public long getJf() {
        return jf;
    }

    public void setJf(long jf) {
        this.jf = jf;
    }

    public long getOldjf() {
        return oldjf;
    }

    public void setOldjf(long oldjf) {
        this.oldjf = oldjf;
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

    public String getIsgm() {
        return isgm;
    }

    public void setIsgm(String isgm) {
        this.isgm = isgm;
    }
}
