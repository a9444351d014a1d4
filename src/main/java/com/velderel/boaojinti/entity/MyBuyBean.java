/*
 * Holds one purchase record in eight private fields, each reached only through its own getter and
 * setter; no method checks or derives a value, so each getter returns exactly what the matching
 * setter last stored.
 */
package com.velderel.boaojinti.entity;

/**购买课程
 */
public class MyBuyBean {
    /**
     * No constructor is declared, so the default one leaves the long and int fields at 0 and the
     * String fields at null until a setter runs.
     */
    private long shopid;
    private String spmc;
    private long jf;
    private String sj;
    private String sjlx;
    private String zylx;
    private int lx;
    private int tbflid;

    public int getTbflid() {
        return tbflid;
    }

    public void setTbflid(int tbflid) {
        this.tbflid = tbflid;
    }

    public int getLx() {
        return lx;
    }

    public void setLx(int lx) {
        this.lx = lx;
    }

    public String getSjlx() {
        return sjlx;
    }

    public void setSjlx(String sjlx) {
        this.sjlx = sjlx;
    }

    public String getZylx() {
        return zylx;
    }

    public void setZylx(String zylx) {
        this.zylx = zylx;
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

    public long getJf() {
        return jf;
    }

    public void setJf(long jf) {
        this.jf = jf;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }
}
