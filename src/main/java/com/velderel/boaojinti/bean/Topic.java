/*
 * Maps one question row of the xUtils "Topic" table onto a bean whose fields are all Strings. The
 * fields cover the question's content and media paths, its parent question's content, the user's
 * answer and correctness flag, score values, the owning test record and the user. The annotations
 * tie each field to a fixed column, with PID as the key. clone gives a field-for-field copy, and
 * equals and hashCode both read every field through the getters, so a copy equals its source until
 * any field on either side is set differently. The class parses and checks none of the flags,
 * times or scores it stores as text.
 */
package com.velderel.boaojinti.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/**
 *  试题题目表
 */
@Table(name = "Topic")
public class Topic implements Cloneable{

    /**
     * Primary key of the Topic table. Like every field here it is a String, and nothing in this
     * class assigns it.
     */
    @Id(column = "PID")
    private String PID;
    /**
     * The table stores each value under the name given in its annotation, not the Java name.
     * Renaming a field leaves the stored column as it is, while editing the column string points
     * the field at a different column.
     */
    @Column(column = "topicId")
    private String topicId;
    /**
     * topicModeId, topicModeName and BasetopicMode are separate columns that the class does not
     * keep in agreement; each setter changes only its own field.
     */
    @Column(column = "topicModeId")
    private String topicModeId;
    @Column(column = "topicModeName")
    private String topicModeName;
    /**
     * The field name starts with a capital letter, and its column keeps the same spelling.
     */
    @Column(column = "BasetopicMode")
    private String BasetopicMode;
    @Column(column = "topicDegree")
    private String topicDegree;
    @Column(column = "topicContentText")
    private String topicContentText;
    /**
     * The content image and video columns hold paths as text; the class neither loads nor checks
     * them.
     */
    @Column(column = "topicContentImageUrl")
    private String topicContentImageUrl;
    @Column(column = "topicContentVideoUrl")
    private String topicContentVideoUrl;
    @Column(column = "topicAnalysisText")
    private String topicAnalysisText;
    /**
     * No method in this class compares answer with topicOkValue or derives isOk; all three hold
     * exactly what their setters were given.
     */
    @Column(column = "topicOkValue")
    private String topicOkValue;
    @Column(column = "answer")
    private String answer;//用户答题结果
    @Column(column = "isOk")
    private String isOk;//是否正确
    /**
     * The three parent fields hold a parent question's text, image path and video path on this
     * same row; nothing here fills them from another record.
     */
    @Column(column = "parentTopicText")
    private  String parentTopicText;// 父题题目内容
    @Column(column = "parentTopicImageUrl")
    private String parentTopicImageUrl;// 父题图片路径
    @Column(column = "parentTopicVideoUrl")
    private String parentTopicVideoUrl;// 父题视频路径
    /**
     * Kept as a String, so the class does no date parsing, and two times are equal only if their
     * text matches exactly.
     */
    @Column(column = "creatTime")
    private String creatTime;//创建时间
    /**
     * testRecordId and testRecordType link the row to a test record by value only; no relation to
     * another table is declared here.
     */
    @Column(column = "testRecordId")
    private String testRecordId;//试卷ID
    @Column(column = "testRecordType")
    private String testRecordType;//试卷类型
    /**
     * Both score and topicscore are Strings. No arithmetic on them happens here, and "5" and "5.0"
     * count as different values in equals.
     */
    @Column(column = "score")
    private String score;//分数
    @Column(column = "topicscore")
    private String topicscore;//题目分数
    /**
     * TopicItem declares a column with this same name.
     */
    @Column(column = "topicPerId")
    private String topicPerId;
    /**
     * isParentTopic, isCommit and isCollection are flag Strings; the class accepts any text in
     * them and checks no allowed values.
     */
    @Column(column = "isParentTopic")
    private String isParentTopic;//是否为父题
    @Column(column = "isCommit")
    private String isCommit;//是否提交
    @Column(column = "isCollection")
    private String isCollection;


    /**
     * userName takes part in equals and hashCode, so the same question held for two users gives
     * two unequal objects.
     */
    @Column(column = "userName")
    private String userName;

    @Column(column = "isTopicRedirects")
    private String isTopicRedirects;

    /**
     * Produces a shallow field-by-field copy through Object.clone. Every field is a String, which
     * cannot be changed in place, so setting a field on the copy never alters the original.
     */
    @Override
    public Topic clone() {
        Topic topic = null;
        try {
            // Topic implements Cloneable, so Object.clone does not throw here; the catch block
            // handles the checked exception that Object.clone declares.
            topic = (Topic) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // On that path the caller gets a new Topic with every field null instead of a copy.
            topic = new Topic();
        }
        return topic;
    }

    /**
     * Each field is printed between single quotes. A null field prints as 'null', which looks the
     * same as a field holding the text null.
     */
    @Override
    public String toString() {
        return "Topic{" +
                "PID='" + PID + '\'' +
                ", topicId='" + topicId + '\'' +
                ", topicModeId='" + topicModeId + '\'' +
                ", topicModeName='" + topicModeName + '\'' +
                ", BasetopicMode='" + BasetopicMode + '\'' +
                ", topicDegree='" + topicDegree + '\'' +
                ", topicContentText='" + topicContentText + '\'' +
                ", topicContentImageUrl='" + topicContentImageUrl + '\'' +
                ", topicContentVideoUrl='" + topicContentVideoUrl + '\'' +
                ", topicAnalysisText='" + topicAnalysisText + '\'' +
                ", topicOkValue='" + topicOkValue + '\'' +
                ", answer='" + answer + '\'' +
                ", isOk='" + isOk + '\'' +
                ", parentTopicText='" + parentTopicText + '\'' +
                ", parentTopicImageUrl='" + parentTopicImageUrl + '\'' +
                ", parentTopicVideoUrl='" + parentTopicVideoUrl + '\'' +
                ", creatTime='" + creatTime + '\'' +
                ", testRecordId='" + testRecordId + '\'' +
                ", testRecordType='" + testRecordType + '\'' +
                ", score='" + score + '\'' +
                ", topicscore='" + topicscore + '\'' +
                ", topicPerId='" + topicPerId + '\'' +
                ", isParentTopic='" + isParentTopic + '\'' +
                ", isCommit='" + isCommit + '\'' +
                ", isCollection='" + isCollection + '\'' +
                ", userName='" + userName + '\'' +
                ", isTopicRedirects='" + isTopicRedirects + '\'' +
                '}';
    }

    /**
     * Compares every field through its getter, so a subclass that overrides a getter changes what
     * equality sees.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails instanceof and gives false; instances of subclasses pass.
        if (!(o instanceof Topic)) return false;

        Topic topic = (Topic) o;

        // Each check uses equals when this side is non-null. Otherwise it counts the field as
        // matching only when the other side is null too, so two nulls match.
        if (getPID() != null ? !getPID().equals(topic.getPID()) : topic.getPID() != null)
            return false;
        if (getTopicId() != null ? !getTopicId().equals(topic.getTopicId()) : topic.getTopicId() != null)
            return false;
        if (getTopicModeId() != null ? !getTopicModeId().equals(topic.getTopicModeId()) : topic.getTopicModeId() != null)
            return false;
        if (getTopicModeName() != null ? !getTopicModeName().equals(topic.getTopicModeName()) : topic.getTopicModeName() != null)
            return false;
        if (getBasetopicMode() != null ? !getBasetopicMode().equals(topic.getBasetopicMode()) : topic.getBasetopicMode() != null)
            return false;
        if (getTopicDegree() != null ? !getTopicDegree().equals(topic.getTopicDegree()) : topic.getTopicDegree() != null)
            return false;
        if (getTopicContentText() != null ? !getTopicContentText().equals(topic.getTopicContentText()) : topic.getTopicContentText() != null)
            return false;
        if (getTopicContentImageUrl() != null ? !getTopicContentImageUrl().equals(topic.getTopicContentImageUrl()) : topic.getTopicContentImageUrl() != null)
            return false;
        if (getTopicContentVideoUrl() != null ? !getTopicContentVideoUrl().equals(topic.getTopicContentVideoUrl()) : topic.getTopicContentVideoUrl() != null)
            return false;
        if (getTopicAnalysisText() != null ? !getTopicAnalysisText().equals(topic.getTopicAnalysisText()) : topic.getTopicAnalysisText() != null)
            return false;
        if (getTopicOkValue() != null ? !getTopicOkValue().equals(topic.getTopicOkValue()) : topic.getTopicOkValue() != null)
            return false;
        // Answer and correctness are part of equality, so recording an answer on one of two
        // otherwise equal objects makes them unequal.
        if (getAnswer() != null ? !getAnswer().equals(topic.getAnswer()) : topic.getAnswer() != null)
            return false;
        if (getIsOk() != null ? !getIsOk().equals(topic.getIsOk()) : topic.getIsOk() != null)
            return false;
        if (getParentTopicText() != null ? !getParentTopicText().equals(topic.getParentTopicText()) : topic.getParentTopicText() != null)
            return false;
        if (getParentTopicImageUrl() != null ? !getParentTopicImageUrl().equals(topic.getParentTopicImageUrl()) : topic.getParentTopicImageUrl() != null)
            return false;
        if (getParentTopicVideoUrl() != null ? !getParentTopicVideoUrl().equals(topic.getParentTopicVideoUrl()) : topic.getParentTopicVideoUrl() != null)
            return false;
        if (getCreatTime() != null ? !getCreatTime().equals(topic.getCreatTime()) : topic.getCreatTime() != null)
            return false;
        if (getTestRecordId() != null ? !getTestRecordId().equals(topic.getTestRecordId()) : topic.getTestRecordId() != null)
            return false;
        if (getTestRecordType() != null ? !getTestRecordType().equals(topic.getTestRecordType()) : topic.getTestRecordType() != null)
            return false;
        if (getScore() != null ? !getScore().equals(topic.getScore()) : topic.getScore() != null)
            return false;
        if (getTopicscore() != null ? !getTopicscore().equals(topic.getTopicscore()) : topic.getTopicscore() != null)
            return false;
        if (getTopicPerId() != null ? !getTopicPerId().equals(topic.getTopicPerId()) : topic.getTopicPerId() != null)
            return false;
        if (getIsParentTopic() != null ? !getIsParentTopic().equals(topic.getIsParentTopic()) : topic.getIsParentTopic() != null)
            return false;
        if (getIsCommit() != null ? !getIsCommit().equals(topic.getIsCommit()) : topic.getIsCommit() != null)
            return false;
        if (getIsCollection() != null ? !getIsCollection().equals(topic.getIsCollection()) : topic.getIsCollection() != null)
            return false;
        if (getUserName() != null ? !getUserName().equals(topic.getUserName()) : topic.getUserName() != null)
            return false;
        // The last field's check is negated into the return value, so the method returns true only
        // when that field also matches.
        return !(getIsTopicRedirects() != null ? !getIsTopicRedirects().equals(topic.getIsTopicRedirects()) : topic.getIsTopicRedirects() != null);

    }

    /**
     * Built from the same fields as equals, so equal objects always hash alike. Because the fields
     * are mutable, an object whose fields change after it is placed in a hash-based collection
     * will hash to a different value.
     */
    @Override
    public int hashCode() {
        // Starts from PID's hash, or 0 for null. For each later field it multiplies by 31 and adds
        // that field's hash, or 0 for null. With isTopicRedirects set to "1" and all else null,
        // the result is just "1".hashCode(), which is 49.
        int result = getPID() != null ? getPID().hashCode() : 0;
        result = 31 * result + (getTopicId() != null ? getTopicId().hashCode() : 0);
        result = 31 * result + (getTopicModeId() != null ? getTopicModeId().hashCode() : 0);
        result = 31 * result + (getTopicModeName() != null ? getTopicModeName().hashCode() : 0);
        result = 31 * result + (getBasetopicMode() != null ? getBasetopicMode().hashCode() : 0);
        result = 31 * result + (getTopicDegree() != null ? getTopicDegree().hashCode() : 0);
        result = 31 * result + (getTopicContentText() != null ? getTopicContentText().hashCode() : 0);
        result = 31 * result + (getTopicContentImageUrl() != null ? getTopicContentImageUrl().hashCode() : 0);
        result = 31 * result + (getTopicContentVideoUrl() != null ? getTopicContentVideoUrl().hashCode() : 0);
        result = 31 * result + (getTopicAnalysisText() != null ? getTopicAnalysisText().hashCode() : 0);
        result = 31 * result + (getTopicOkValue() != null ? getTopicOkValue().hashCode() : 0);
        result = 31 * result + (getAnswer() != null ? getAnswer().hashCode() : 0);
        result = 31 * result + (getIsOk() != null ? getIsOk().hashCode() : 0);
        result = 31 * result + (getParentTopicText() != null ? getParentTopicText().hashCode() : 0);
        result = 31 * result + (getParentTopicImageUrl() != null ? getParentTopicImageUrl().hashCode() : 0);
        result = 31 * result + (getParentTopicVideoUrl() != null ? getParentTopicVideoUrl().hashCode() : 0);
        result = 31 * result + (getCreatTime() != null ? getCreatTime().hashCode() : 0);
        result = 31 * result + (getTestRecordId() != null ? getTestRecordId().hashCode() : 0);
        result = 31 * result + (getTestRecordType() != null ? getTestRecordType().hashCode() : 0);
        result = 31 * result + (getScore() != null ? getScore().hashCode() : 0);
        result = 31 * result + (getTopicscore() != null ? getTopicscore().hashCode() : 0);
        result = 31 * result + (getTopicPerId() != null ? getTopicPerId().hashCode() : 0);
        result = 31 * result + (getIsParentTopic() != null ? getIsParentTopic().hashCode() : 0);
        result = 31 * result + (getIsCommit() != null ? getIsCommit().hashCode() : 0);
        result = 31 * result + (getIsCollection() != null ? getIsCollection().hashCode() : 0);
        result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
        result = 31 * result + (getIsTopicRedirects() != null ? getIsTopicRedirects().hashCode() : 0);
        // The repeated 31 × result wraps around on int overflow without error, so large or
        // negative results are normal.
        return result;
    }

    /**
     * The accessors only read or write their field, with no validation, so null and empty strings
     * are stored as given.
     */
    public String getIsTopicRedirects() {
        return isTopicRedirects;
    }

    public void setIsTopicRedirects(String isTopicRedirects) {
        this.isTopicRedirects = isTopicRedirects;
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

    public String getTopicModeId() {
        return topicModeId;
    }

    public void setTopicModeId(String topicModeId) {
        this.topicModeId = topicModeId;
    }

    public String getTopicModeName() {
        return topicModeName;
    }

    public void setTopicModeName(String topicModeName) {
        this.topicModeName = topicModeName;
    }

    public String getBasetopicMode() {
        return BasetopicMode;
    }

    /**
     * Assigns without this because the lower-case parameter does not shadow the field.
     */
    public void setBasetopicMode(String basetopicMode) {
        BasetopicMode = basetopicMode;
    }

    public String getTopicDegree() {
        return topicDegree;
    }

    public void setTopicDegree(String topicDegree) {
        this.topicDegree = topicDegree;
    }

    public String getTopicContentText() {
        return topicContentText;
    }

    public void setTopicContentText(String topicContentText) {
        this.topicContentText = topicContentText;
    }

    public String getTopicContentImageUrl() {
        return topicContentImageUrl;
    }

    public void setTopicContentImageUrl(String topicContentImageUrl) {
        this.topicContentImageUrl = topicContentImageUrl;
    }

    public String getTopicContentVideoUrl() {
        return topicContentVideoUrl;
    }

    public void setTopicContentVideoUrl(String topicContentVideoUrl) {
        this.topicContentVideoUrl = topicContentVideoUrl;
    }

    public String getTopicAnalysisText() {
        return topicAnalysisText;
    }

    public void setTopicAnalysisText(String topicAnalysisText) {
        this.topicAnalysisText = topicAnalysisText;
    }

    public String getTopicOkValue() {
        return topicOkValue;
    }

    public void setTopicOkValue(String topicOkValue) {
        this.topicOkValue = topicOkValue;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getIsOk() {
        return isOk;
    }

    public void setIsOk(String isOk) {
        this.isOk = isOk;
    }

    public String getParentTopicText() {
        return parentTopicText;
    }

    public void setParentTopicText(String parentTopicText) {
        this.parentTopicText = parentTopicText;
    }

    public String getParentTopicImageUrl() {
        return parentTopicImageUrl;
    }

    public void setParentTopicImageUrl(String parentTopicImageUrl) {
        this.parentTopicImageUrl = parentTopicImageUrl;
    }

    public String getParentTopicVideoUrl() {
        return parentTopicVideoUrl;
    }

    public void setParentTopicVideoUrl(String parentTopicVideoUrl) {
        this.parentTopicVideoUrl = parentTopicVideoUrl;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getTestRecordId() {
        return testRecordId;
    }

    public void setTestRecordId(String testRecordId) {
        this.testRecordId = testRecordId;
    }

    public String getTestRecordType() {
        return testRecordType;
    }

    public void setTestRecordType(String testRecordType) {
        this.testRecordType = testRecordType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTopicscore() {
        return topicscore;
    }

    public void setTopicscore(String topicscore) {
        this.topicscore = topicscore;
    }

    public String getTopicPerId() {
        return topicPerId;
    }

    public void setTopicPerId(String topicPerId) {
        this.topicPerId = topicPerId;
    }

    public String getIsParentTopic() {
        return isParentTopic;
    }

    public void setIsParentTopic(String isParentTopic) {
        this.isParentTopic = isParentTopic;
    }

    public String getIsCommit() {
        return isCommit;
    }

    public void setIsCommit(String isCommit) {
        this.isCommit = isCommit;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
