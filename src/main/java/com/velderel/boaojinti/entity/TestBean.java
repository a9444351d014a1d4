/*
 * Holds one record of twenty-five private fields with plain getters and setters and no logic; only
 * isVisible has a starting value (false), so every other String begins null and every number 0.
 * Four field names have a counterpart with a zht prefix (stid, tgwb, dmturl, dmtlx), each with its
 * own accessor pair, so setting one never changes the other.
 */
package com.velderel.boaojinti.entity;

public class TestBean {
    /**
     * nd and xh are int while the id fields are long; no range is enforced on any of them.
     */
    private int nd;
    private long stid;
    private long zhtstid;
    private long txid;
    private String txmc;
    private long tbid;
    private int xh;
    private String jbtx;
    private String tgwb;
    private String zhttgwb;
    private String dmturl;
    private String zsd;
    /**
     * xsda starts null here, unlike TestABCDBean where a field of the same name starts as "0", so
     * code handling both must not assume a non-null value from this bean.
     */
    private String xsda;
    private String issc;
    private String zgtda;
    private String zhtdmturl;
    private String iszq;
    private String stjx;
    private String dmtlx;
    private String zhtdmtlx;
    /**
     * ksid is a String here, though MyRelationBean holds it as int and PagerSresultBean as long;
     * converting needs Integer.parseInt or Long.parseLong, which throw NumberFormatException on
     * empty or non-numeric text.
     */
    private String ksid;

    private String sjclmc;
    private long sjclid;
    /**
     * isjzst is a String flag, so an unset value is null rather than a no.
     */
    private String isjzst;
    /**
     * isVisible is a Boolean wrapper exposed as getVisible/setVisible; setVisible(null) stores
     * null, and unboxing that into a boolean throws NullPointerException.
     */
    private Boolean isVisible = false;//判断解析，是否需要显示

    public String getIsjzst() {
        return isjzst;
    }

    public void setIsjzst(String isjzst) {
        this.isjzst = isjzst;
    }

    public long getSjclid() {
        return sjclid;
    }

    public void setSjclid(long sjclid) {
        this.sjclid = sjclid;
    }

    public String getSjclmc() {
        return sjclmc;
    }

    public void setSjclmc(String sjclmc) {
        this.sjclmc = sjclmc;
    }

    public String getKsid() {
        return ksid;
    }

    public void setKsid(String ksid) {
        this.ksid = ksid;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    public String getIssc() {
        return issc;
    }

    public void setIssc(String issc) {
        this.issc = issc;
    }

    public long getTbid() {
        return tbid;
    }

    public void setTbid(long tbid) {
        this.tbid = tbid;
    }

    public int getXh() {
        return xh;
    }

    public void setXh(int xh) {
        this.xh = xh;
    }

    public long getStid() {
        return stid;
    }

    public void setStid(long stid) {
        this.stid = stid;
    }

    public long getTxid() {
        return txid;
    }

    public void setTxid(long txid) {
        this.txid = txid;
    }

    public String getTxmc() {
        return txmc;
    }

    public void setTxmc(String txmc) {
        this.txmc = txmc;
    }

    public String getJbtx() {
        return jbtx;
    }

    public void setJbtx(String jbtx) {
        this.jbtx = jbtx;
    }

    public String getZsd() {
        return zsd;
    }

    public void setZsd(String zsd) {
        this.zsd = zsd;
    }

    public int getNd() {
        return nd;
    }

    public void setNd(int nd) {
        this.nd = nd;
    }

    public String getTgwb() {
        return tgwb;
    }

    public void setTgwb(String tgwb) {
        this.tgwb = tgwb;
    }

    public String getZhttgwb() {
        return zhttgwb;
    }

    public void setZhttgwb(String zhttgwb) {
        this.zhttgwb = zhttgwb;
    }

    public long getZhtstid() {
        return zhtstid;
    }

    public void setZhtstid(long zhtstid) {
        this.zhtstid = zhtstid;
    }

    public String getDmtlx() {
        return dmtlx;
    }

    public void setDmtlx(String dmtlx) {
        this.dmtlx = dmtlx;
    }

    public String getDmturl() {
        return dmturl;
    }

    public void setDmturl(String dmturl) {
        this.dmturl = dmturl;
    }

    public String getStjx() {
        return stjx;
    }

    public void setStjx(String stjx) {
        this.stjx = stjx;
    }

    public String getZgtda() {
        return zgtda;
    }

    public void setZgtda(String zgtda) {
        this.zgtda = zgtda;
    }

    public String getZhtdmtlx() {
        return zhtdmtlx;
    }

    public void setZhtdmtlx(String zhtdmtlx) {
        this.zhtdmtlx = zhtdmtlx;
    }

    public String getZhtdmturl() {
        return zhtdmturl;
    }

    public void setZhtdmturl(String zhtdmturl) {
        this.zhtdmturl = zhtdmturl;
    }

    public String getXsda() {
        return xsda;
    }

    public void setXsda(String xsda) {
        this.xsda = xsda;
    }

    public String getIszq() {
        return iszq;
    }

    public void setIszq(String iszq) {
        this.iszq = iszq;
    }
}
