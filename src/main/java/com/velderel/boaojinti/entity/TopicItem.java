/*
 * Holder of twelve String fields and their accessors, with no logic. Every field, ids and
 * creatTime included, is a String, so callers compare ids as text and parse numbers or dates
 * themselves. Each getter returns its field unchanged and each setter overwrites it.
 */
package com.velderel.boaojinti.entity;

public class TopicItem {
    private String topicId;
    private String topicitemsId;
    private String topicItemSeq;
    private String itemContenText;
    private String itemContenImageUrl;
    /**
     * A String rather than a boolean, so a check on it compares text, and an unset one is null.
     */
    private String isOkItem;
    /**
     * Stored as text in whatever form the setter received. Nothing here checks or parses it.
     */
    private String creatTime;
    private String topicPerId;
    /**
     * PerID and PID start with capitals, unlike the other fields. Their accessors getPerID and
     * getPID keep that casing, which matters to anything that maps values by property name.
     */
    private String PerID;
    private String testRecordType;
    private String testRecordId;
    private String PID;

    public String getPerID() {
        return PerID;
    }

    /**
     * The parameter is perID with a lowercase p, so it differs from the field PerID, and the
     * assignment reaches the field without this.
     */
    public void setPerID(String perID) {
        PerID = perID;
    }

    public String getPID() {
        return PID;
    }

    /**
     * Here the parameter has the field's exact name, so this.PID is needed. Without it the
     * assignment would only overwrite the parameter.
     */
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

    public String getTestRecordType() {
        return testRecordType;
    }

    public void setTestRecordType(String testRecordType) {
        this.testRecordType = testRecordType;
    }

    public String getTestRecordId() {
        return testRecordId;
    }

    public void setTestRecordId(String testRecordId) {
        this.testRecordId = testRecordId;
    }
}
