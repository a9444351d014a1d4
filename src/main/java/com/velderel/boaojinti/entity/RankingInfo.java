/*
 * Holds one entry of seven String fields and gives it value semantics: equals and hashCode both
 * walk the same seven getters in the same order, so two instances with equal text in every field
 * compare equal and hash alike. Because every field has a setter, changing an instance after it
 * has been put in a HashSet or used as a HashMap key changes its hash and can leave it unreachable
 * there.
 */
package com.velderel.boaojinti.entity;

public class RankingInfo {
    private String imageUrl;
    private String name;
    private String testMins;
    private String testSeconds;
    private String score;
    private String scoreSeq;
    private String isMe;

    /**
     * Wraps each value in single quotes; a null field prints as the text null inside them, for
     * example name='null'.
     */
    @Override
    public String toString() {
        return "RankingInfo{" +
                "imageUrl='" + imageUrl + '\'' +
                ", name='" + name + '\'' +
                ", testMins='" + testMins + '\'' +
                ", testSeconds='" + testSeconds + '\'' +
                ", score='" + score + '\'' +
                ", scoreSeq='" + scoreSeq + '\'' +
                ", isMe='" + isMe + '\'' +
                '}';
    }

    /**
     * Using instanceof rather than getClass() lets a subclass instance equal a RankingInfo; each
     * field test is null-safe, so two nulls match and a null never equals a non-null string.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RankingInfo)) return false;

        RankingInfo that = (RankingInfo) o;

        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
        if (getTestMins() != null ? !getTestMins().equals(that.getTestMins()) : that.getTestMins() != null)
            return false;
        if (getTestSeconds() != null ? !getTestSeconds().equals(that.getTestSeconds()) : that.getTestSeconds() != null)
            return false;
        if (getScore() != null ? !getScore().equals(that.getScore()) : that.getScore() != null) return false;
        if (getScoreSeq() != null ? !getScoreSeq().equals(that.getScoreSeq()) : that.getScoreSeq() != null)
            return false;
        return getIsMe() != null ? getIsMe().equals(that.getIsMe()) : that.getIsMe() == null;

    }

    /**
     * Mirrors equals field for field, treating null as 0 and folding with 31; with only imageUrl
     * set to a string of hash h the result is h times 31 to the sixth (887503681), wrapped to int,
     * and with every field null it is 0.
     */
    @Override
    public int hashCode() {
        int result = getImageUrl() != null ? getImageUrl().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getTestMins() != null ? getTestMins().hashCode() : 0);
        result = 31 * result + (getTestSeconds() != null ? getTestSeconds().hashCode() : 0);
        result = 31 * result + (getScore() != null ? getScore().hashCode() : 0);
        result = 31 * result + (getScoreSeq() != null ? getScoreSeq().hashCode() : 0);
        result = 31 * result + (getIsMe() != null ? getIsMe().hashCode() : 0);
        return result;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTestMins() {
        return testMins;
    }

    public void setTestMins(String testMins) {
        this.testMins = testMins;
    }

    public String getTestSeconds() {
        return testSeconds;
    }

    public void setTestSeconds(String testSeconds) {
        this.testSeconds = testSeconds;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreSeq() {
        return scoreSeq;
    }

    public void setScoreSeq(String scoreSeq) {
        this.scoreSeq = scoreSeq;
    }

    public String getIsMe() {
        return isMe;
    }

    public void setIsMe(String isMe) {
        this.isMe = isMe;
    }
}
