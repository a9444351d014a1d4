/*
 * Plain bean of five values with getters and setters. zyid is a Long wrapper and is null until
 * set, and iszt and isdg are Strings rather than booleans, so checks on them compare text.
 */
package com.velderel.boaojinti.entity;

public class MajorBean {
    private String iszt;
    private String isdg;
    private Long zyid;
    private String mc;
    private String img;

    public String getIsdg() {
        return isdg;
    }

    public void setIsdg(String isdg) {
        this.isdg = isdg;
    }

    public Long getZyid() {
        return zyid;
    }

    public void setZyid(Long zyid) {
        this.zyid = zyid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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
