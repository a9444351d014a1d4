/*
 * Plain holder with String, int, primitive long and boxed Long fields and no logic. Each getter
 * returns its field and each setter overwrites it, and unset values read 0, null or null-as-Long
 * by type.
 */
package com.velderel.boaojinti.entity;

public class TimeTestBean {

    private String mc;
    private String sffs;
    private String iskyzt;
    private int stzs;
    private int yztzs;
    private int zqstzs;
    /**
     * Kept as text, not a number, so any arithmetic or comparison on it needs parsing first.
     */
    private String zql;
    /**
     * int here, while TestListTwoBean.ResultBean keeps a field of the same name as long, so
     * copying from there to here needs a narrowing cast that can truncate large values.
     */
    private int xyt;
    /**
     * Boxed Long, so it can be null, and unboxing a null one into a long throws
     * NullPointerException. The answerid field below it is primitive and reads 0 when unset.
     */
    private Long tbid;
    private long answerid;
    private int jf;

    public int getJf() {
        return jf;
    }

    public void setJf(int jf) {
        this.jf = jf;
    }

    public long getAnswerid() {
        return answerid;
    }

    public void setAnswerid(long answerid) {
        this.answerid = answerid;
    }

    public Long getTbid() {
        return tbid;
    }

    public void setTbid(Long tbid) {
        this.tbid = tbid;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getSffs() {
        return sffs;
    }

    public void setSffs(String sffs) {
        this.sffs = sffs;
    }

    public String getIskyzt() {
        return iskyzt;
    }

    public void setIskyzt(String iskyzt) {
        this.iskyzt = iskyzt;
    }

    public int getStzs() {
        return stzs;
    }

    public void setStzs(int stzs) {
        this.stzs = stzs;
    }

    public int getYztzs() {
        return yztzs;
    }

    public void setYztzs(int yztzs) {
        this.yztzs = yztzs;
    }

    public int getZqstzs() {
        return zqstzs;
    }

    public void setZqstzs(int zqstzs) {
        this.zqstzs = zqstzs;
    }

    public String getZql() {
        return zql;
    }

    public void setZql(String zql) {
        this.zql = zql;
    }

    public int getXyt() {
        return xyt;
    }

    public void setXyt(int xyt) {
        this.xyt = xyt;
    }
}
