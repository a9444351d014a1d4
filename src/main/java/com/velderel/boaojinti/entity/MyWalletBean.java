package com.velderel.boaojinti.entity;

/**
 * 钱包明细 row from /usercenter/getmymoneylist.do: what happened (nr), when (sj) and the signed
 * points, e.g. "+10" or "-5" (jf).
 */
public class MyWalletBean {
    private String nr;
    private String sj;
    private String jf;

    public String getNr() {
        return nr;
    }

    public String getSj() {
        return sj;
    }

    public String getJf() {
        return jf;
    }
}
