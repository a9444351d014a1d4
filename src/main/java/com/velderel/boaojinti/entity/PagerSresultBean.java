/*
 * Holds one entry of nine private fields, each exposed only by a getter and setter pair with no
 * checks. days and hours are Strings, so any arithmetic on them needs parsing first, while ksdf
 * and jqzt are longs that start at 0 because no constructor sets them.
 */
package com.velderel.boaojinti.entity;

/**最近考试
 */
public class PagerSresultBean {
    private long sjid;
    private long ksid;
    private String days;
    private String hours;
    private long ksdf;
    /**
     * jqzt is long here but a String in MyRelationBean, so moving the value between the two beans
     * needs a conversion such as Long.parseLong, which throws NumberFormatException on non-numeric
     * text.
     */
    private long jqzt;
    private String titel;
    private String sjmc;
    private String ishxxsj;

    public String getSjmc() {
        return sjmc;
    }

    public void setSjmc(String sjmc) {
        this.sjmc = sjmc;
    }

    public String getIshxxsj() {
        return ishxxsj;
    }

    public void setIshxxsj(String ishxxsj) {
        this.ishxxsj = ishxxsj;
    }

    public long getSjid() {
        return sjid;
    }

    public void setSjid(long sjid) {
        this.sjid = sjid;
    }

    public long getKsid() {
        return ksid;
    }

    public void setKsid(long ksid) {
        this.ksid = ksid;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public long getKsdf() {
        return ksdf;
    }

    public void setKsdf(long ksdf) {
        this.ksdf = ksdf;
    }

    public long getJqzt() {
        return jqzt;
    }

    public void setJqzt(long jqzt) {
        this.jqzt = jqzt;
    }

    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }
}
