/*
 * Holds one test paper category as three String fields, with public getters and setters and no
 * checks on their values. equals and hashCode both read all three fields through the getters. Two
 * instances are therefore equal, and hash alike, exactly when every field matches, nulls included.
 */
package com.velderel.boaojinti.bean;

/**
 *   试卷分类
 */
public class Testpapertype {

    private String testpapertypeId;
    private String name;
    private String isTestpapertype;

    @Override
    public String toString() {
        return "Testpapertype{" +
                "testpapertypeId='" + testpapertypeId + '\'' +
                ", name='" + name + '\'' +
                ", isTestpapertype='" + isTestpapertype + '\'' +
                '}';
    }

    /**
     * A null argument fails the instanceof test and returns false; instances of subclasses pass
     * it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Testpapertype)) return false;

        Testpapertype that = (Testpapertype) o;

        if (getTestpapertypeId() != null ? !getTestpapertypeId().equals(that.getTestpapertypeId()) : that.getTestpapertypeId() != null)
            return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
            return false;
        return !(getIsTestpapertype() != null ? !getIsTestpapertype().equals(that.getIsTestpapertype()) : that.getIsTestpapertype() != null);

    }

    @Override
    public int hashCode() {
        // A null field adds 0. With id "a" and the other two fields null, the result is 97 × 31 ×
        // 31 = 93217.
        int result = getTestpapertypeId() != null ? getTestpapertypeId().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getIsTestpapertype() != null ? getIsTestpapertype().hashCode() : 0);
        return result;
    }

    public String getTestpapertypeId() {
        return testpapertypeId;
    }

    public void setTestpapertypeId(String testpapertypeId) {
        this.testpapertypeId = testpapertypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsTestpapertype() {
        return isTestpapertype;
    }

    public void setIsTestpapertype(String isTestpapertype) {
        this.isTestpapertype = isTestpapertype;
    }
}
