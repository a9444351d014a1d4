/*
 * Holds three long values, all set together by the constructor and changeable afterwards through
 * setters.
 */
package com.velderel.boaojinti.entity;

/**充值
 */
public class RechargeBean {
    /**
     * This constructor replaces the default one, so every instance must be created with all three
     * values.
     */
    public RechargeBean(long jf,long zsjf,long je) {
        this.jf = jf;
        this.zsjf = zsjf;
        this.je = je;
    }

    private long jf;
    private long zsjf;
    private long je;

    public long getJf() {
        return jf;
    }

    public void setJf(long jf) {
        this.jf = jf;
    }

    public long getZsjf() {
        return zsjf;
    }

    public void setZsjf(long zsjf) {
        this.zsjf = zsjf;
    }

    public long getJe() {
        return je;
    }

    public void setJe(long je) {
        this.je = je;
    }
}
