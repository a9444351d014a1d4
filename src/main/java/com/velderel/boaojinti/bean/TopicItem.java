/*
 * Maps one answer option of a question onto the xUtils "TopicItem" table: its text, its image
 * path, a position string and a flag for whether it is correct, all held as Strings. The fields
 * also carry the question links topicId and topicPerId; topicPerId is also a column name in Topic.
 * equals and hashCode read all ten fields through the getters with the same null handling as in
 * Topic, so two options are equal only when every column value matches.
 */
package com.velderel.boaojinti.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name= "TopicItem")
public class TopicItem {
    @Id(column = "PerID")//和PID一样也标为主键
    private String PerID;
    @Id(column = "PID")
    private String PID;
    @Column(column = "topicId")
    private String topicId;
    @Column(column = "topicitemsId")
    private String topicitemsId;
    /**
     * Held as a String, so it compares as text, and "10" sorts before "2".
     */
    @Column(column = "topicItemSeq")
    private String topicItemSeq;
    /**
     * Column names keep the field spelling exactly, as in itemContenText; changing the annotation
     * string changes which stored column is read.
     */
    @Column(column = "itemContenText")
    private String itemContenText;
    @Column(column = "itemContenImageUrl")
    private String itemContenImageUrl;
    /**
     * Any text is accepted, and the class does not check that only one option of a question is
     * marked correct.
     */
    @Column(column = "isOkItem")
    private String  isOkItem;// 是否正确答案
    @Column(column = "creatTime")
    private String creatTime;
    @Column(column = "topicPerId" )
    private String topicPerId;


    /**
     * Prints every field in single quotes, with null shown as 'null'.
     */
    @Override
    public String toString() {
        return "TopicItem{" +
                "PerID='" + PerID + '\'' +
                ", PID='" + PID + '\'' +
                ", topicId='" + topicId + '\'' +
                ", topicitemsId='" + topicitemsId + '\'' +
                ", topicItemSeq='" + topicItemSeq + '\'' +
                ", itemContenText='" + itemContenText + '\'' +
                ", itemContenImageUrl='" + itemContenImageUrl + '\'' +
                ", isOkItem='" + isOkItem + '\'' +
                ", creatTime='" + creatTime + '\'' +
                ", topicPerId='" + topicPerId + '\'' +
                '}';
    }

    /**
     * A null or non-TopicItem argument gives false. Otherwise each field in turn must be null on
     * both sides or equal by String.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicItem)) return false;

        TopicItem topicItem = (TopicItem) o;

        if (getPerID() != null ? !getPerID().equals(topicItem.getPerID()) : topicItem.getPerID() != null)
            return false;
        if (getPID() != null ? !getPID().equals(topicItem.getPID()) : topicItem.getPID() != null)
            return false;
        if (getTopicId() != null ? !getTopicId().equals(topicItem.getTopicId()) : topicItem.getTopicId() != null)
            return false;
        if (getTopicitemsId() != null ? !getTopicitemsId().equals(topicItem.getTopicitemsId()) : topicItem.getTopicitemsId() != null)
            return false;
        if (getTopicItemSeq() != null ? !getTopicItemSeq().equals(topicItem.getTopicItemSeq()) : topicItem.getTopicItemSeq() != null)
            return false;
        if (getItemContenText() != null ? !getItemContenText().equals(topicItem.getItemContenText()) : topicItem.getItemContenText() != null)
            return false;
        if (getItemContenImageUrl() != null ? !getItemContenImageUrl().equals(topicItem.getItemContenImageUrl()) : topicItem.getItemContenImageUrl() != null)
            return false;
        if (getIsOkItem() != null ? !getIsOkItem().equals(topicItem.getIsOkItem()) : topicItem.getIsOkItem() != null)
            return false;
        if (getCreatTime() != null ? !getCreatTime().equals(topicItem.getCreatTime()) : topicItem.getCreatTime() != null)
            return false;
        // The final comparison is negated into the result, so the method returns true only when
        // topicPerId also matches.
        return !(getTopicPerId() != null ? !getTopicPerId().equals(topicItem.getTopicPerId()) : topicItem.getTopicPerId() != null);

    }

    /**
     * Built from the same ten fields as equals. A null field adds 0 and each step multiplies by
     * 31, so with only topicPerId "a" set the result is 97. PerID's hash is multiplied by 31 nine
     * times, and the int wraps on overflow.
     */
    @Override
    public int hashCode() {
        int result = getPerID() != null ? getPerID().hashCode() : 0;
        result = 31 * result + (getPID() != null ? getPID().hashCode() : 0);
        result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
        result = 31 * result + (getTopicitemsId() != null ? getTopicitemsId().hashCode() : 0);
        result = 31 * result + (getTopicItemSeq() != null ? getTopicItemSeq().hashCode() : 0);
        result = 31 * result + (getItemContenText() != null ? getItemContenText().hashCode() : 0);
        result = 31 * result + (getItemContenImageUrl() != null ? getItemContenImageUrl().hashCode() : 0);
        result = 31 * result + (getIsOkItem() != null ? getIsOkItem().hashCode() : 0);
        result = 31 * result + (getCreatTime() != null ? getCreatTime().hashCode() : 0);
        result = 31 * result + (getTopicPerId() != null ? getTopicPerId().hashCode() : 0);
        return result;
    }

    public String getPerID() {
        return PerID;
    }

    /**
     * Assigns without this because the parameter perID differs in case from the field PerID.
     */
    public void setPerID(String perID) {
        PerID = perID;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicitemsId() {
        return topicitemsId;
    }

    public void setTopicitemsId(String topicitemsId) {
        this.topicitemsId = topicitemsId;
    }

    public String getTopicItemSeq() {
        return topicItemSeq;
    }

    public void setTopicItemSeq(String topicItemSeq) {
        this.topicItemSeq = topicItemSeq;
    }

    public String getItemContenText() {
        return itemContenText;
    }

    public void setItemContenText(String itemContenText) {
        this.itemContenText = itemContenText;
    }

    public String getItemContenImageUrl() {
        return itemContenImageUrl;
    }

    public void setItemContenImageUrl(String itemContenImageUrl) {
        this.itemContenImageUrl = itemContenImageUrl;
    }

    public String getIsOkItem() {
        return isOkItem;
    }

    public void setIsOkItem(String isOkItem) {
        this.isOkItem = isOkItem;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getTopicPerId() {
        return topicPerId;
    }

    public void setTopicPerId(String topicPerId) {
        this.topicPerId = topicPerId;
    }
}
