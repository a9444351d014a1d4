/*
 * Carries one student test record as six int and seven String fields, all read and written through
 * plain getter and setter pairs with no checks or derived values. The yes/no fields (iskyzt,
 * isjztxtz, isjzzttc, ishxxsj) are Strings rather than booleans, so on an instance whose setter
 * never ran they read null, not a no, and callers must allow for that before comparing text.
 */
package com.velderel.boaojinti.entity;

public class MyRelationBean {
    private int xscsid;//学生测试ID,
    private int sjid;//	试卷ID,
    private int ksid ;//	考试ID,
    private int kscs ;//	考试次数,
    private String iskyzt;//	是否可以再考（是-继续学习；否-考试得分）,
    private String jqzt ;//	记_状态,
    private int xyt ;//	信用通（代表经验值）,
    private String sjmc;//	（试卷）考试名称,
    /**
     * Held as int here, while TeacherFBean keeps a field of the same name as long, so copying from
     * that bean into this one needs an explicit cast that keeps only the low 32 bits.
     */
    private int sjsysj;//	试卷剩余时间,
    private String isjztxtz;//	是否积聚通行通证（是-是；否-否）,
    private String isjzzttc;//	是否积聚直通天才（是-是；否-否）,
    private String ishxxsj;//	是否后续试卷（是-是；否-否）,
    /**
     * The only field without an inline note; like the others it stays null until setSjmsg is
     * called.
     */
    private String sjmsg;

    public String getSjmsg() {
        return sjmsg;
    }

    public void setSjmsg(String sjmsg) {
        this.sjmsg = sjmsg;
    }

    public String getIshxxsj() {
        return ishxxsj;
    }

    public void setIshxxsj(String ishxxsj) {
        this.ishxxsj = ishxxsj;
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

    public String getIskyzt() {
        return iskyzt;
    }

    public void setIskyzt(String iskyzt) {
        this.iskyzt = iskyzt;
    }

    public String getJqzt() {
        return jqzt;
    }

    public void setJqzt(String jqzt) {
        this.jqzt = jqzt;
    }

    public int getKscs() {
        return kscs;
    }

    public void setKscs(int kscs) {
        this.kscs = kscs;
    }

    public int getKsid() {
        return ksid;
    }

    public void setKsid(int ksid) {
        this.ksid = ksid;
    }

    public int getSjid() {
        return sjid;
    }

    public void setSjid(int sjid) {
        this.sjid = sjid;
    }

    public String getSjmc() {
        return sjmc;
    }

    public void setSjmc(String sjmc) {
        this.sjmc = sjmc;
    }

    public int getSjsysj() {
        return sjsysj;
    }

    public void setSjsysj(int sjsysj) {
        this.sjsysj = sjsysj;
    }

    public int getXscsid() {
        return xscsid;
    }

    public void setXscsid(int xscsid) {
        this.xscsid = xscsid;
    }

    public int getXyt() {
        return xyt;
    }

    public void setXyt(int xyt) {
        this.xyt = xyt;
    }
}
