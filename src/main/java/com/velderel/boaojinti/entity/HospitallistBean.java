/*
 * Plain bean of three values with getters and setters. yyflid is a Long wrapper, so unlike a
 * primitive it is null until set.
 */
package com.velderel.boaojinti.entity;

public class HospitallistBean {
    private Long yyflid;
    private String mc;
    private String issubmit;

    public Long getYyflid() {
        return yyflid;
    }

    public void setYyflid(Long yyflid) {
        this.yyflid = yyflid;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getIssubmit() {
        return issubmit;
    }

    public void setIssubmit(String issubmit) {
        this.issubmit = issubmit;
    }
}
