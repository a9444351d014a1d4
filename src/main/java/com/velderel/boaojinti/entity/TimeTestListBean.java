/*
 * One list entry holding a boxed Long tbflid and two Strings, mc and iszt. All three are null
 * until set.
 */
package com.velderel.boaojinti.entity;

public class TimeTestListBean {

    /**
     * Boxed Long, so null is possible, and unboxing it unchecked throws NullPointerException.
     */
    private Long tbflid;
    private String mc;
    private String iszt;

    public Long getTbflid() {
        return tbflid;
    }

    public void setTbflid(Long tbflid) {
        this.tbflid = tbflid;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getIszt() {
        return iszt;
    }

    public void setIszt(String iszt) {
        this.iszt = iszt;
    }
}
