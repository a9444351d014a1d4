/*
 * Holds one row of eight private fields, three long and five String, each exposed through a plain
 * getter and setter with no validation or derived value.
 */
package com.velderel.boaojinti.entity;

/**排行榜
 */
public class RankListBean {
    /**
     * With no declared constructor, cjseq, xsid and ksdf start at 0 and the String fields at null;
     * a 0 here therefore reads the same as a value that was never set.
     */
    private long cjseq;
    private long xsid;
    private long ksdf;
    private String kssj;
    private String nc;
    private String url;
    private String kspy;
    private String sjmc;

    public String getSjmc() {
        return sjmc;
    }

    public void setSjmc(String sjmc) {
        this.sjmc = sjmc;
    }

    public String getKspy() {
        return kspy;
    }

    public void setKspy(String kspy) {
        this.kspy = kspy;
    }

    public long getCjseq() {
        return cjseq;
    }

    public void setCjseq(long cjseq) {
        this.cjseq = cjseq;
    }

    public long getXsid() {
        return xsid;
    }

    public void setXsid(long xsid) {
        this.xsid = xsid;
    }

    public long getKsdf() {
        return ksdf;
    }

    public void setKsdf(long ksdf) {
        this.ksdf = ksdf;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getNc() {
        return nc;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
