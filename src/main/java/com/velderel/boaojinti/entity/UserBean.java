/*
 * Extends bean.User with id, contact and profile fields, and bridges one inherited property. The
 * String professionalId from User maps onto the Long field zyid, so code written against User and
 * code that reads zyid see the same value. Most ids are boxed Long and read null when unset. kfid
 * is a primitive long and reads 0. Fields are declared at scattered points between the accessors,
 * which has no effect on how they behave.
 */
package com.velderel.boaojinti.entity;

import com.velderel.boaojinti.bean.User;

import java.io.Serializable;

public class UserBean extends User implements Serializable{

    /**
     * Boxed ids such as this one can be null, and unboxing one unchecked throws
     * NullPointerException.
     */
    private Long xxid;
    private Long xsid;
    private String qq;
    private Long jgid;
    private Long dh;
    private  String sfz;
    private  Long zyid;
    /**
     * Unlike the other ids, a primitive long, so it never reads null, only 0 when unset.
     */
    private long kfid;

    private Long csid;

    public long getKfid() {
        return kfid;
    }

    public void setKfid(long kfid) {
        this.kfid = kfid;
    }

    private String dz;
    private String xb;

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public Long getXxid() {
        return xxid;
    }

    public void setXxid(Long xxid) {
        this.xxid = xxid;
    }

    public Long getXsid() {
        return xsid;
    }

    public void setXsid(Long xsid) {
        this.xsid = xsid;
    }

    /**
     * A boxed Long like the ids, so getDh can return null.
     */
    public Long getDh() {
        return dh;
    }

    public void setDh(Long dh) {
        this.dh = dh;
    }

    private String xm;

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getNc() {
        return nc;
    }

    public void setNc(String nc) {
        this.nc = nc;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared after their accessors, which Java allows. Both are plain Strings, null until set.
     */
    private String nc;
    private String url;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public Long getZyid() {
        return zyid;
    }

    public void setZyid(Long zyid) {
        this.zyid = zyid;
    }

    /** The older screens' name of the major (bean.User's professionalId): zyid, empty for none. */
    @Override
    public String getProfessionalId() {
        // Null and 0 both give the empty string. So zyid 42 gives "42", and zyid 0 or null gives
        // "". The copy stored in User by the setter below is not read here.
        return zyid == null || zyid == 0 ? "" : String.valueOf(zyid);
    }

    @Override
    public void setProfessionalId(String professionalId) {
        // Calls super first so the User-side copy is stored too, then derives zyid. Null or ""
        // sets zyid to 0, and "007" gives 7, so the getter then returns "7". Non-numeric text such
        // as "abc" makes Long.valueOf throw NumberFormatException after super has already stored
        // it, which leaves zyid at its old value.
        super.setProfessionalId(professionalId);
        this.zyid = professionalId == null || professionalId.isEmpty() ? 0L : Long.valueOf(professionalId);
    }

    public String getZylx() {

        return zylx;
    }

    public void setZylx(String zylx) {
        this.zylx = zylx;
    }

    private String zylx;

    public Long getJgid() {
        return jgid;
    }

    public void setJgid(Long jgid) {
        this.jgid = jgid;
    }

    private Long yyid;

    public Long getYyid() {
        return yyid;
    }

    public void setYyid(Long yyid) {
        this.yyid = yyid;
    }

    private String dj;

    public String getDj() {
        return dj;
    }

    public void setDj(String dj) {
        this.dj = dj;
    }

    public Long getCsid() {
        return csid;
    }

    public void setCsid(Long csid) {
        this.csid = csid;
    }

    private String ah;

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    private String desce;

    public String getDesce() {
        return desce;
    }

    public void setDesce(String desce) {
        this.desce = desce;
    }

    public String getSfz() {
        return sfz;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public String getIsqy() {
        return isqy;
    }

    public void setIsqy(String isqy) {
        this.isqy = isqy;
    }

    /**
     * A String, so any yes/no check on it compares text, and it is null until set.
     */
    private String isqy;


}
