/*
 * Holds thirty private fields (fourteen long, four int, twelve String), each exposed only by a
 * getter and setter with no checks or derived values. The getters and setters appear in a
 * different order from the fields, so accessors are best found by name. Several names also occur
 * in MyRelationBean and MyBuyBean, but the types do not always match across beans, so copying
 * values between them can need a cast or conversion.
 */
package com.velderel.boaojinti.entity;

/**老师推荐
 */
public class TeacherFBean {
    /**
     * No constructor is declared, so every long and int field starts at 0 and every String at
     * null; 0 therefore reads the same as an id or count that was never set.
     */
    private long sjid;
    private String sjlx;
    private long kcjhid;
    private String kcjhmc;
    private long jd;
    private long spfzs;
    private long tbts;
    private long sjzql;
    private String sj;
    private long kcjhlevelid;
    private String kcjhlevelmc;
    private long tbid;
    /**
     * tbxh, diszs, spxh and sjxh are int while the neighbouring numeric fields are long, so
     * assigning a long into them needs an explicit cast, which keeps only the low 32 bits; for
     * example 4294967297L becomes 1.
     */
    private int tbxh;
    private long tbxyt;
    private long spjd;
    private long stzs;
    private String spurl;
    private String istg;
    private int diszs;
    private int spxh;
    private String ishxxsj;
    private int sjxh;
    private long answerid;
    private long sjxyt;
    /**
     * Declared long here but int in MyRelationBean; copying into that bean needs a cast, while
     * copying from it widens implicitly.
     */
    private long sjsysj;
    /**
     * isjztxtz, isjzzttc and ishxxsj have the same names and String type as fields in
     * MyRelationBean, so their values copy across without conversion.
     */
    private String isjztxtz;
    private String isjzzttc;
    /**
     * The three isdj flags and istg are Strings, so an unset flag is null rather than false and
     * must be null-checked before a text comparison.
     */
    private String isdjtb;
    private String isdjsp;
    private String isdjsj;

    public String getIsdjtb() {
        return isdjtb;
    }

    public void setIsdjtb(String isdjtb) {
        this.isdjtb = isdjtb;
    }

    public String getIsdjsj() {
        return isdjsj;
    }

    public void setIsdjsj(String isdjsj) {
        this.isdjsj = isdjsj;
    }

    public String getIsdjsp() {
        return isdjsp;
    }

    public void setIsdjsp(String isdjsp) {
        this.isdjsp = isdjsp;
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

    public long getSjsysj() {
        return sjsysj;
    }

    public void setSjsysj(long sjsysj) {
        this.sjsysj = sjsysj;
    }

    public long getSjxyt() {
        return sjxyt;
    }

    public void setSjxyt(long sjxyt) {
        this.sjxyt = sjxyt;
    }

    public String getIstg() {
        return istg;
    }

    public void setIstg(String istg) {
        this.istg = istg;
    }

    public int getDiszs() {
        return diszs;
    }

    public void setDiszs(int diszs) {
        this.diszs = diszs;
    }

    public int getSjxh() {
        return sjxh;
    }

    public void setSjxh(int sjxh) {
        this.sjxh = sjxh;
    }

    public int getTbxh() {
        return tbxh;
    }

    public void setTbxh(int tbxh) {
        this.tbxh = tbxh;
    }

    public int getSpxh() {
        return spxh;
    }

    public void setSpxh(int spxh) {
        this.spxh = spxh;
    }

    public String getIshxxsj() {
        return ishxxsj;
    }

    public void setIshxxsj(String ishxxsj) {
        this.ishxxsj = ishxxsj;
    }

    public long getAnswerid() {
        return answerid;
    }

    public void setAnswerid(long answerid) {
        this.answerid = answerid;
    }

    public long getTbxyt() {
        return tbxyt;
    }

    public void setTbxyt(long tbxyt) {
        this.tbxyt = tbxyt;
    }

    public long getSpjd() {
        return spjd;
    }

    public void setSpjd(long spjd) {
        this.spjd = spjd;
    }

    public long getStzs() {
        return stzs;
    }

    public void setStzs(long stzs) {
        this.stzs = stzs;
    }

    public String getSpurl() {
        return spurl;
    }

    public void setSpurl(String spurl) {
        this.spurl = spurl;
    }

    public String getSjlx() {
        return sjlx;
    }

    public void setSjlx(String sjlx) {
        this.sjlx = sjlx;
    }

    public long getKcjhid() {
        return kcjhid;
    }

    public void setKcjhid(long kcjhid) {
        this.kcjhid = kcjhid;
    }

    public String getKcjhmc() {
        return kcjhmc;
    }

    public void setKcjhmc(String kcjhmc) {
        this.kcjhmc = kcjhmc;
    }

    public long getJd() {
        return jd;
    }

    public void setJd(long jd) {
        this.jd = jd;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public long getKcjhlevelid() {
        return kcjhlevelid;
    }

    public void setKcjhlevelid(long kcjhlevelid) {
        this.kcjhlevelid = kcjhlevelid;
    }

    public String getKcjhlevelmc() {
        return kcjhlevelmc;
    }

    public void setKcjhlevelmc(String kcjhlevelmc) {
        this.kcjhlevelmc = kcjhlevelmc;
    }

    public long getTbid() {
        return tbid;
    }

    public void setTbid(long tbid) {
        this.tbid = tbid;
    }

    public long getSjid() {
        return sjid;
    }

    public void setSjid(long sjid) {
        this.sjid = sjid;
    }

    public long getTbts() {
        return tbts;
    }

    public void setTbts(long tbts) {
        this.tbts = tbts;
    }

    public long getSjzql() {
        return sjzql;
    }

    public void setSjzql(long sjzql) {
        this.sjzql = sjzql;
    }

    public long getSpfzs() {
        return spfzs;
    }

    public void setSpfzs(long spfzs) {
        this.spfzs = spfzs;
    }
}
