/*
 * A serializable record of one long id and ten String fields, plus a toString that prints every
 * field. Implementing Serializable lets it be written through Java serialization, for example as
 * an Intent extra.
 */
package com.velderel.boaojinti.entity;

import java.io.Serializable;

public class TestTalkBean implements Serializable {

    /**
     * The only primitive field, so it reads 0 when never set, while every String field reads null.
     */
    private long xsid;
    private String url;
    private String nr;
    private String sj;
    private String isjh;
    private String isshf;
    private String plnc;
    /**
     * This field and bhfxsnc are separate fields with separate accessors, so setting one never
     * changes the other.
     */
    private String bhfnc;
    private String xsnc;
    private String ishf;
    private String bhfxsnc;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBhfxsnc() {
        return bhfxsnc;
    }

    public void setBhfxsnc(String bhfxsnc) {
        this.bhfxsnc = bhfxsnc;
    }

    public String getIshf() {
        return ishf;
    }

    public void setIshf(String ishf) {
        this.ishf = ishf;
    }

    public String getXsnc() {
        return xsnc;
    }

    public void setXsnc(String xsnc) {
        this.xsnc = xsnc;
    }

    public long getXsid() {
        return xsid;
    }

    public void setXsid(long xsid) {
        this.xsid = xsid;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getIsjh() {
        return isjh;
    }

    public void setIsjh(String isjh) {
        this.isjh = isjh;
    }

    public String getIsshf() {
        return isshf;
    }

    public void setIsshf(String isshf) {
        this.isshf = isshf;
    }

    public String getPlnc() {
        return plnc;
    }

    public void setPlnc(String plnc) {
        this.plnc = plnc;
    }

    public String getBhfnc() {
        return bhfnc;
    }

    public void setBhfnc(String bhfnc) {
        this.bhfnc = bhfnc;
    }


    /**
     * Prints fields in declaration order and wraps each String in single quotes. A null String
     * prints as 'null', so url unset gives url='null', which looks the same as the text "null".
     */
    @Override
    public String toString() {
        return "TestTalkBean{" +
                "xsid=" + xsid +
                ", url='" + url + '\'' +
                ", nr='" + nr + '\'' +
                ", sj='" + sj + '\'' +
                ", isjh='" + isjh + '\'' +
                ", isshf='" + isshf + '\'' +
                ", plnc='" + plnc + '\'' +
                ", bhfnc='" + bhfnc + '\'' +
                ", xsnc='" + xsnc + '\'' +
                ", ishf='" + ishf + '\'' +
                ", bhfxsnc='" + bhfxsnc + '\'' +
                '}';
    }
}
