/*
 * Holder of four values that its only constructor sets together, so there is no no-arg
 * constructor. Each value can later be changed through its setter.
 */
package com.velderel.boaojinti.entity;

public class DaTiKaBean {
    private String answer;
    /**
     * isOK is a String, not a boolean, so it is checked by comparing text.
     */
    private String isOK;
    private String topicModeName;
    /**
     * posation is a primitive int and cannot be null.
     */
    private int posation;

    public int getPosation() {
        return posation;
    }

    public void setPosation(int posation) {
        this.posation = posation;
    }

    public DaTiKaBean(String answer, String isOK, String topicModeName, int posation) {
        this.answer = answer;
        this.isOK = isOK;
        this.topicModeName = topicModeName;
        this.posation = posation;
    }

    public String getTopicModeName() {
        return topicModeName;
    }

    public void setTopicModeName(String topicModeName) {
        this.topicModeName = topicModeName;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getIsOK() {
        return isOK;
    }

    public void setIsOK(String isOK) {
        this.isOK = isOK;
    }
}
