/*
 * Describes one test paper together with the state of an attempt on it: its id, name and charge
 * mode, the totalCns and completeCns counts, timing values, a record id, and flag fields such as
 * isTopicModeRedirects, isCommitedNoView and isNoNoramlExit. Every one of the sixteen fields is a
 * String with a plain getter and setter, so no value is parsed, range-checked or converted here.
 * toString, equals and hashCode each walk all sixteen fields in declaration order. A new field
 * should go into all three, and hashCode may use only fields that equals also compares.
 */
package com.velderel.boaojinti.bean;

/**
 * 试卷
 */
public class Testpaper {
    /**
     * 试卷编号 testpaperId
     */
    private String testpaperId;
    /**
     * 试卷名称 name
     */
    private String name;
    /**
     * 收费 chargeWays
     */
    private String chargeWays;
    /**
     * totalcns
     */
    private String totalCns;
    /**
     * completecns
     */
    private String completeCns;
    /**
     * answerstatusstring
     */
    private String answerStatusString;
    /**
     * lastdt
     */
    private String lastDt;
    /**
     * talsecond
     */
    private String talSecond;
    /**
     * testsecond
     */
    private String testSecond;
    /**
     * istopicmoderedirects
     */
    private String isTopicModeRedirects;
    /**
     * iscommitednoview
     */
    private String isCommitedNoView;
    /**
     * isnonormalexit
     */
    private String isNoNoramlExit;
    /**
     * testRecordid
     */
    private String testRecordId;
    /**
     * dtstatus
     */
    private String dtStatus;
    /**
     * lastydopicseq
     */
    private String lastYDopicSeq;
    /**
     * istopicredirects
     */
    private String isTopicRedirects;

    /**
     * Every field appears in declaration order, and null shows as 'null' in quotes, the same as
     * the string "null".
     */
    @Override
    public String toString() {
        return "Testpaper{" +
                "testpaperId='" + testpaperId + '\'' +
                ", name='" + name + '\'' +
                ", chargeWays='" + chargeWays + '\'' +
                ", totalCns='" + totalCns + '\'' +
                ", completeCns='" + completeCns + '\'' +
                ", answerStatusString='" + answerStatusString + '\'' +
                ", lastDt='" + lastDt + '\'' +
                ", talSecond='" + talSecond + '\'' +
                ", testSecond='" + testSecond + '\'' +
                ", isTopicModeRedirects='" + isTopicModeRedirects + '\'' +
                ", isCommitedNoView='" + isCommitedNoView + '\'' +
                ", isNoNoramlExit='" + isNoNoramlExit + '\'' +
                ", testRecordId='" + testRecordId + '\'' +
                ", dtStatus='" + dtStatus + '\'' +
                ", lastYDopicSeq='" + lastYDopicSeq + '\'' +
                ", isTopicRedirects='" + isTopicRedirects + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails instanceof and returns false; a subclass instance can pass this
        // check.
        if (!(o instanceof Testpaper)) return false;

        Testpaper testpaper = (Testpaper) o;

        // Compares through the getters in declaration order, stopping at the first difference;
        // each clause is true when both sides are null or String.equals holds. Counts and seconds
        // are compared as text, so "5" and "05" differ even though they would parse to the same
        // number.
        return !(getTestpaperId() != null ? !getTestpaperId().equals(testpaper.getTestpaperId()) : testpaper.getTestpaperId() != null)
                && !(getName() != null ? !getName().equals(testpaper.getName()) : testpaper.getName() != null)
                && !(getChargeWays() != null ? !getChargeWays().equals(testpaper.getChargeWays()) : testpaper.getChargeWays() != null)
                && !(getTotalCns() != null ? !getTotalCns().equals(testpaper.getTotalCns()) : testpaper.getTotalCns() != null)
                && !(getCompleteCns() != null ? !getCompleteCns().equals(testpaper.getCompleteCns()) : testpaper.getCompleteCns() != null)
                && !(getAnswerStatusString() != null ? !getAnswerStatusString().equals(testpaper.getAnswerStatusString()) : testpaper.getAnswerStatusString() != null)
                && !(getLastDt() != null ? !getLastDt().equals(testpaper.getLastDt()) : testpaper.getLastDt() != null)
                && !(getTalSecond() != null ? !getTalSecond().equals(testpaper.getTalSecond()) : testpaper.getTalSecond() != null)
                && !(getTestSecond() != null ? !getTestSecond().equals(testpaper.getTestSecond()) : testpaper.getTestSecond() != null)
                && !(getIsTopicModeRedirects() != null ? !getIsTopicModeRedirects().equals(testpaper.getIsTopicModeRedirects()) : testpaper.getIsTopicModeRedirects() != null)
                && !(getIsCommitedNoView() != null ? !getIsCommitedNoView().equals(testpaper.getIsCommitedNoView()) : testpaper.getIsCommitedNoView() != null)
                && !(getIsNoNoramlExit() != null ? !getIsNoNoramlExit().equals(testpaper.getIsNoNoramlExit()) : testpaper.getIsNoNoramlExit() != null)
                && !(getTestRecordId() != null ? !getTestRecordId().equals(testpaper.getTestRecordId()) : testpaper.getTestRecordId() != null)
                && !(getDtStatus() != null ? !getDtStatus().equals(testpaper.getDtStatus()) : testpaper.getDtStatus() != null)
                && !(getLastYDopicSeq() != null ? !getLastYDopicSeq().equals(testpaper.getLastYDopicSeq()) : testpaper.getLastYDopicSeq() != null)
                && !(getIsTopicRedirects() != null ? !getIsTopicRedirects().equals(testpaper.getIsTopicRedirects()) : testpaper.getIsTopicRedirects() != null);

    }

    @Override
    public int hashCode() {
        // Starts from testpaperId's hash and, for each later field, multiplies by 31 and adds that
        // field's hash, or 0 for null, letting int overflow wrap. With only the last field,
        // isTopicRedirects, set to "1" the result is 49; with only lastYDopicSeq set to "1" it is
        // 49*31 = 1519; an all-null paper hashes to 0.
        int result = getTestpaperId() != null ? getTestpaperId().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getChargeWays() != null ? getChargeWays().hashCode() : 0);
        result = 31 * result + (getTotalCns() != null ? getTotalCns().hashCode() : 0);
        result = 31 * result + (getCompleteCns() != null ? getCompleteCns().hashCode() : 0);
        result = 31 * result + (getAnswerStatusString() != null ? getAnswerStatusString().hashCode() : 0);
        result = 31 * result + (getLastDt() != null ? getLastDt().hashCode() : 0);
        result = 31 * result + (getTalSecond() != null ? getTalSecond().hashCode() : 0);
        result = 31 * result + (getTestSecond() != null ? getTestSecond().hashCode() : 0);
        result = 31 * result + (getIsTopicModeRedirects() != null ? getIsTopicModeRedirects().hashCode() : 0);
        result = 31 * result + (getIsCommitedNoView() != null ? getIsCommitedNoView().hashCode() : 0);
        result = 31 * result + (getIsNoNoramlExit() != null ? getIsNoNoramlExit().hashCode() : 0);
        result = 31 * result + (getTestRecordId() != null ? getTestRecordId().hashCode() : 0);
        result = 31 * result + (getDtStatus() != null ? getDtStatus().hashCode() : 0);
        result = 31 * result + (getLastYDopicSeq() != null ? getLastYDopicSeq().hashCode() : 0);
        result = 31 * result + (getIsTopicRedirects() != null ? getIsTopicRedirects().hashCode() : 0);
        return result;

    }

    /**
     * Getters return the stored reference unchanged, null included, and equals and hashCode read
     * the fields through them.
     */
    public String getTestpaperId() {
        return testpaperId;
    }

    public void setTestpaperId(String testpaperId) {
        this.testpaperId = testpaperId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChargeWays() {
        return chargeWays;
    }

    public void setChargeWays(String chargeWays) {
        this.chargeWays = chargeWays;
    }

    /**
     * totalCns and completeCns are independent strings; nothing here keeps completeCns at or below
     * totalCns.
     */
    public String getTotalCns() {
        return totalCns;
    }

    public void setTotalCns(String totalCns) {
        this.totalCns = totalCns;
    }

    public String getCompleteCns() {
        return completeCns;
    }

    public void setCompleteCns(String completeCns) {
        this.completeCns = completeCns;
    }

    public String getAnswerStatusString() {
        return answerStatusString;
    }

    public void setAnswerStatusString(String answerStatusString) {
        this.answerStatusString = answerStatusString;
    }

    public String getLastDt() {
        return lastDt;
    }

    public void setLastDt(String lastDt) {
        this.lastDt = lastDt;
    }

    /**
     * talSecond and testSecond are both plain strings with no relation between them enforced.
     */
    public String getTalSecond() {
        return talSecond;
    }

    public void setTalSecond(String talSecond) {
        this.talSecond = talSecond;
    }

    public String getTestSecond() {
        return testSecond;
    }

    public void setTestSecond(String testSecond) {
        this.testSecond = testSecond;
    }

    public String getIsTopicModeRedirects() {
        return isTopicModeRedirects;
    }

    public void setIsTopicModeRedirects(String isTopicModeRedirects) {
        this.isTopicModeRedirects = isTopicModeRedirects;
    }

    public String getIsCommitedNoView() {
        return isCommitedNoView;
    }

    public void setIsCommitedNoView(String isCommitedNoView) {
        this.isCommitedNoView = isCommitedNoView;
    }

    public String getIsNoNoramlExit() {
        return isNoNoramlExit;
    }

    public void setIsNoNoramlExit(String isNoNoramlExit) {
        this.isNoNoramlExit = isNoNoramlExit;
    }

    /**
     * TestRecordInfo has a field of the same name, but the two objects are independent, so setting
     * one never changes the other.
     */
    public String getTestRecordId() {
        return testRecordId;
    }

    public void setTestRecordId(String testRecordId) {
        this.testRecordId = testRecordId;
    }

    public String getDtStatus() {
        return dtStatus;
    }

    public void setDtStatus(String dtStatus) {
        this.dtStatus = dtStatus;
    }

    public String getLastYDopicSeq() {
        return lastYDopicSeq;
    }

    public void setLastYDopicSeq(String lastYDopicSeq) {
        this.lastYDopicSeq = lastYDopicSeq;
    }

    public String getIsTopicRedirects() {
        return isTopicRedirects;
    }

    /**
     * Each setter, this last one included, changes a value that hashCode reads, so a paper must
     * not be modified while it is a key in a hash-based set or map.
     */
    public void setIsTopicRedirects(String isTopicRedirects) {
        this.isTopicRedirects = isTopicRedirects;
    }
}
