/*
 * Serializable holder of values exposed through getters and setters. Besides the plain fields, it
 * captures the current user's xsid as MyID when constructed, and it carries an isFinishWebView
 * flag that starts false.
 */
package com.velderel.boaojinti.entity;

import com.velderel.boaojinti.MyApplication;

import java.io.Serializable;

public class FriendListBean implements Serializable {
    //对应的帖子ID
    private long byqid;
    //和我是否已经是好友
    private String isjh;
    private long xsid;
    ///学生头像
    private String xsurl;
    //学生昵称
    private String xsnc;
    //1： 帖子，2：话题
    private String lx;
    //帖子内容
    private String nr;
    //浏览次数
    private long llcs;
    /**
     * Read from MyApplication at construction, so the application's user must already be set; if
     * getUser_2() returns null, creating an instance throws NullPointerException. Java
     * deserialization does not run this initializer, so a deserialized instance keeps the
     * serialized value.
     */
    private long MyID = MyApplication.getInstance().getUser_2().getXsid();
    //评论次数
    private long plcs;
    /**
     * dscs is a primitive long like the other counts and starts at 0.
     */
    private long dscs;
    //点赞次数
    private long dzcs;
    //发帖时间
    private String sj;
    //媒体类型； Y:音频  S：视频（"图片"列表说明如下）Z:专属话题的话题主图
    private String dmtlx;
    //媒体链接：音频的视频的直接播放URL。封面图片的URL/多张图片URL数组，
    private String dmturl;
    /**
     * isdz is a String, so any check on it is a text comparison; it starts null.
     */
    private String isdz;
    /**
     * A Boolean wrapper initialized to false. setFinishWebView(null) is accepted, and unboxing
     * that result would then throw NullPointerException.
     */
    private Boolean isFinishWebView = false;

    public long getMyID() {
        return MyID;
    }

    /**
     * setMyID overwrites the value captured at construction.
     */
    public void setMyID(long myID) {
        MyID = myID;
    }

    public String getIsdz() {
        return isdz;
    }

    public void setIsdz(String isdz) {
        this.isdz = isdz;
    }

    public Boolean getFinishWebView() {
        return isFinishWebView;
    }

    public void setFinishWebView(Boolean finishWebView) {
        isFinishWebView = finishWebView;
    }

    public long getByqid() {
        return byqid;
    }

    public void setByqid(long byqid) {
        this.byqid = byqid;
    }

    public long getXsid() {
        return xsid;
    }

    public void setXsid(long xsid) {
        this.xsid = xsid;
    }

    public String getXsurl() {
        return xsurl;
    }

    public void setXsurl(String xsurl) {
        this.xsurl = xsurl;
    }

    public String getXsnc() {
        return xsnc;
    }

    public void setXsnc(String xsnc) {
        this.xsnc = xsnc;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getIsjh() {
        return isjh;
    }

    public void setIsjh(String isjh) {
        this.isjh = isjh;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public long getLlcs() {
        return llcs;
    }

    public void setLlcs(long llcs) {
        this.llcs = llcs;
    }

    public long getPlcs() {
        return plcs;
    }

    public void setPlcs(long plcs) {
        this.plcs = plcs;
    }

    public long getDzcs() {
        return dzcs;
    }

    public void setDzcs(long dzcs) {
        this.dzcs = dzcs;
    }

    public long getDscs() {
        return dscs;
    }

    public void setDscs(long dscs) {
        this.dscs = dscs;
    }

    public String getDmtlx() {
        return dmtlx;
    }

    public void setDmtlx(String dmtlx) {
        this.dmtlx = dmtlx;
    }

    public String getDmturl() {
        return dmturl;
    }

    public void setDmturl(String dmturl) {
        this.dmturl = dmturl;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }
}
