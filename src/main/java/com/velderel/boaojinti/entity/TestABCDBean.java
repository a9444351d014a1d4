/*
 * Holds one record whose state fields, unlike those of the other beans, carry starting values:
 * false for isOK and isCheck, true for tvColor, -1 for position, abcdColor and type, "0" for xsda
 * and 16 for textSize, so a fresh instance is not all zero and null.
 */
package com.velderel.boaojinti.entity;

public class TestABCDBean{
    private String stxmmc;
    private String stxmurl;
    /**
     * The Long wrappers start null, so unboxing getStid() or getStxmid() into a long before the
     * matching setter runs throws NullPointerException.
     */
    private Long stid;
    private Long stxmid;
    private String iszqda;
    private String stxmxh;
    /**
     * The Boolean accessors for isOK and isCheck are named getOK/setOK and getCheck/setCheck; a
     * setter given null stores null, and unboxing that later into a boolean throws
     * NullPointerException.
     */
    private Boolean isOK = false; //判断状态是否正确;
    private int position = -1;
    private String xsda = "0";
    /**
     * (int) -1L is simply -1, so abcdColor and type start at the same -1 as position.
     */
    private int abcdColor = (int) -1L;
    private int type = (int) -1L;
    /**结果页，标记这道题的颜色*/
    private Boolean tvColor = true;
    private Boolean isCheck = false;
    private int textSize = 16;

    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public Boolean getTvColor() {
        return tvColor;
    }

    public void setTvColor(Boolean tvColor) {
        this.tvColor = tvColor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAbcdColor() {
        return abcdColor;
    }

    public void setAbcdColor(int abcdColor) {
        this.abcdColor = abcdColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getXsda() {
        return xsda;
    }

    public void setXsda(String xsda) {
        this.xsda = xsda;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Boolean getOK() {
        return isOK;
    }

    public void setOK(Boolean OK) {
        isOK = OK;
    }

    public Long getStid() {
        return stid;
    }

    public void setStid(Long stid) {
        this.stid = stid;
    }

    public Long getStxmid() {
        return stxmid;
    }

    public void setStxmid(Long stxmid) {
        this.stxmid = stxmid;
    }

    public String getStxmmc() {
        return stxmmc;
    }

    public void setStxmmc(String stxmmc) {
        this.stxmmc = stxmmc;
    }

    public String getStxmurl() {
        return stxmurl;
    }

    public void setStxmurl(String stxmurl) {
        this.stxmurl = stxmurl;
    }

    public String getStxmxh() {
        return stxmxh;
    }

    public void setStxmxh(String stxmxh) {
        this.stxmxh = stxmxh;
    }

    public String getIszqda() {
        return iszqda;
    }

    public void setIszqda(String iszqda) {
        this.iszqda = iszqda;
    }
}
