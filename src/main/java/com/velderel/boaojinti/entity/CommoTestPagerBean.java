/*
 * Plain data bean of fourteen private fields, seven long and seven String, each reached only
 * through its own getter and setter. Nothing here validates or derives values.
 */
package com.velderel.boaojinti.entity;

public class CommoTestPagerBean {
    /**
     * The long fields default to 0 until set, so a stored 0 cannot be told apart from a value that
     * was never set.
     */
    private long sjflid;
    private String sjflmc;
    private long sjid;
    private String sjmc;
    private long ksid;
    private long kscs;
    private long xscsid;
    /**
     * iskyzt, isjztxtz, isjzzttc and ishxxsj are Strings rather than booleans. Checks on them are
     * string comparisons, and an unset one is null.
     */
    private String iskyzt;
    private String isjztxtz;
    private String isjzzttc;
    /**
     * jqzt is also a String and starts out null.
     */
    private String jqzt;
    /**
     * sjsysj and xyt are primitive longs like the identifiers above, not wrappers, so they can
     * never be null.
     */
    private long sjsysj;
    private long xyt;
    private String ishxxsj;

    public long getSjflid() {
        return sjflid;
    }

    public void setSjflid(long sjflid) {
        this.sjflid = sjflid;
    }

    public String getSjflmc() {
        return sjflmc;
    }

    public void setSjflmc(String sjflmc) {
        this.sjflmc = sjflmc;
    }

    public long getSjid() {
        return sjid;
    }

    public void setSjid(long sjid) {
        this.sjid = sjid;
    }

    public String getSjmc() {
        return sjmc;
    }

    public void setSjmc(String sjmc) {
        this.sjmc = sjmc;
    }

    public long getKsid() {
        return ksid;
    }

    public void setKsid(long ksid) {
        this.ksid = ksid;
    }

    public long getKscs() {
        return kscs;
    }

    public void setKscs(long kscs) {
        this.kscs = kscs;
    }

    public long getXscsid() {
        return xscsid;
    }

    public void setXscsid(long xscsid) {
        this.xscsid = xscsid;
    }

    public String getIskyzt() {
        return iskyzt;
    }

    public void setIskyzt(String iskyzt) {
        this.iskyzt = iskyzt;
    }

    public String getIsjztxtz() {
        return isjztxtz;
    }

    public void setIsjztxtz(String isjztxtz) {
        this.isjztxtz = isjztxtz;
    }

    public String getIsjzzttc() {
        return isjzzttc;
    }

    public void setIsjzzttc(String isjzzttc) {
        this.isjzzttc = isjzzttc;
    }

    public String getJqzt() {
        return jqzt;
    }

    public void setJqzt(String jqzt) {
        this.jqzt = jqzt;
    }

    public long getSjsysj() {
        return sjsysj;
    }

    public void setSjsysj(long sjsysj) {
        this.sjsysj = sjsysj;
    }

    public long getXyt() {
        return xyt;
    }

    public void setXyt(long xyt) {
        this.xyt = xyt;
    }

    public String getIshxxsj() {
        return ishxxsj;
    }

    public void setIshxxsj(String ishxxsj) {
        this.ishxxsj = ishxxsj;
    }
}
