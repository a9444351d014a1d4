/*
 * Maps rows of the xUtils "UpdateTime" table, each pairing a user name with an update type and a
 * last update time, all as Strings. equals and hashCode use all three fields, with nulls treated
 * as matching each other.
 */
package com.velderel.boaojinti.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

//更新时间表
@Table(name= "UpdateTime")
public class UpdateTime {
    /**
     * As the primary key, userName must be unique in the table, so the table holds at most one row
     * per user whatever the updateType.
     */
    @Id(column = "userName")
    private String userName;
    @Column(column = "updateType")
    private String updateType;//更新类型
    /**
     * Stored as text; the class parses no date from it, and equality needs exactly the same text.
     */
    @Column(column = "lastUpdateDt")
    private String lastUpdateDt;

    @Override
    public String toString() {
        return "UpdateTime{" +
                "userName='" + userName + '\'' +
                ", updateType='" + updateType + '\'' +
                ", lastUpdateDt='" + lastUpdateDt + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateTime)) return false;

        UpdateTime that = (UpdateTime) o;

        if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null)
            return false;
        if (getUpdateType() != null ? !getUpdateType().equals(that.getUpdateType()) : that.getUpdateType() != null)
            return false;
        return !(getLastUpdateDt() != null ? !getLastUpdateDt().equals(that.getLastUpdateDt()) : that.getLastUpdateDt() != null);

    }

    @Override
    public int hashCode() {
        // With all three fields null the hash is 0. Each non-null field adds its String hash after
        // the running value is multiplied by 31.
        int result = getUserName() != null ? getUserName().hashCode() : 0;
        result = 31 * result + (getUpdateType() != null ? getUpdateType().hashCode() : 0);
        result = 31 * result + (getLastUpdateDt() != null ? getLastUpdateDt().hashCode() : 0);
        return result;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getLastUpdateDt() {
        return lastUpdateDt;
    }

    public void setLastUpdateDt(String lastUpdateDt) {
        this.lastUpdateDt = lastUpdateDt;
    }
}
