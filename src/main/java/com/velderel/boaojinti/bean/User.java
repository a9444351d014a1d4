package com.velderel.boaojinti.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 用户 of the older screens, read from the /bajy login replies and kept in the User table and in
 * the "userInfo" preference. The newer screens' entity.UserBean extends it, so the one saved user
 * and the one application serve both.
 */
@Table(name = "User")
public class User implements Serializable {
    /** 用户名 (手机号或第三方帐号), the key of the User table */
    @Id(column = "username")
    private String username;
    @Column(column = "password")
    private String password;
    /** "Y" 会员 / "N" 游客 */
    @Column(column = "isMember")
    private String isMember;
    @Column(column = "memberRank")
    private String memberRank;
    @Column(column = "name")
    private String name;
    @Column(column = "nickname")
    private String nickname;
    @Column(column = "phone")
    private String phone;
    /** 头像地址 */
    @Column(column = "img")
    private String img;
    /** 专业 id; empty until a major is chosen */
    @Column(column = "professionalId")
    private String professionalId;
    @Column(column = "hospitalID")
    private String hospitalID;
    /** 即时通讯 / 推送别名 */
    @Column(column = "talkId")
    private String talkId;
    /**
     * Transient: entity.UserBean keeps its own qq, and Gson refuses two fields of one name in a
     * class and its superclass.
     */
    private transient String qq;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public String getMemberRank() {
        return memberRank;
    }

    public void setMemberRank(String memberRank) {
        this.memberRank = memberRank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getProfessionalId() {
        return professionalId;
    }

    public void setProfessionalId(String professionalId) {
        this.professionalId = professionalId;
    }

    public String getHospitalID() {
        return hospitalID;
    }

    public void setHospitalID(String hospitalID) {
        this.hospitalID = hospitalID;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    /**
     * Sets the field kept under column (as the profile rows name it: name, nickname, phone, qq) to
     * value; another column changes nothing here.
     */
    public void getName(String column, String value) {
        if ("name".equals(column)) {
            name = value;
        } else if ("nickname".equals(column)) {
            nickname = value;
        } else if ("phone".equals(column)) {
            phone = value;
        } else if ("qq".equals(column)) {
            qq = value;
        }
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
