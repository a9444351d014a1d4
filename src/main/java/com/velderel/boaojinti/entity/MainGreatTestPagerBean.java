/*
 * Plain holder of eleven private fields, three long and eight String, each reached only through
 * its getter and setter. The same eleven names and types reappear inside MainTimePagerBean.
 */
package com.velderel.boaojinti.entity;

public class MainGreatTestPagerBean {
    /**
     * shopid, cns and jf are primitive longs, so an unset value reads as 0 rather than null.
     */
    private long shopid;
    private String spmc;
    private String spms;
    private long cns;
    private long jf;
    /**
     * isgm and ishtml are Strings, not booleans. Tests on them are text comparisons, and an unset
     * value is null.
     */
    private String isgm;
    private String ishtml;
    private String sptpurl;
    private String htmlurl;
    /**
     * sjlx and spfl are free-form Strings; no set of allowed values is enforced here.
     */
    private String sjlx;
    private String spfl;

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
