/*
 * Holds one group of item records under three string identifiers, with the item type nested as an
 * inner class. The outer bean keeps its items in an ArrayList that is filled through setResult and
 * printed by toString. Neither class validates or converts anything: every field is a String that
 * starts as null.
 */
package com.velderel.boaojinti.entity;

import java.util.ArrayList;

//实体类
public class KCJHListBean {
    private String jdid;
    private String jdmc;
    private String jhid;

    /**
     * Not static, so each item is tied to an enclosing KCJHListBean and must be created as
     * outer.new KCJHListItemBean(). Its only constructor implicitly takes that enclosing instance,
     * so there is no true no-argument constructor.
     */
    public class KCJHListItemBean {
        private String lxid;
        private String sjlx;
        private String lxtype;
        private String lxval;
        private String lxdesc;
        /**
         * These fields are stored as text like the rest, so any test on them must be a string
         * comparison, and an unset value is null rather than false.
         */
        private String istg;
        private String xyt;
        private String isdj;
        private String stzs;

        private String lxjd;
        private String isjztxtz;
        private String isjzzttc;
        private String sjsysj;

        public String getStzs() {
            return stzs;
        }

        public void setStzs(String stzs) {
            this.stzs = stzs;
        }

        public String getLxid() {
            return lxid;
        }

        public void setLxid(String lxid) {
            this.lxid = lxid;
        }

        public String getSjlx() {
            return sjlx;
        }

        public void setSjlx(String sjlx) {
            this.sjlx = sjlx;
        }

        public String getLxtype() {
            return lxtype;
        }

        public void setLxtype(String lxtype) {
            this.lxtype = lxtype;
        }

        public String getLxval() {
            return lxval;
        }

        public void setLxval(String lxval) {
            this.lxval = lxval;
        }

        public String getLxdesc() {
            return lxdesc;
        }

        public void setLxdesc(String lxdesc) {
            this.lxdesc = lxdesc;
        }

        public String getIstg() {
            return istg;
        }

        public void setIstg(String istg) {
            this.istg = istg;
        }

        public String getXyt() {
            return xyt;
        }

        public void setXyt(String xyt) {
            this.xyt = xyt;
        }

        public String getIsdj() {
            return isdj;
        }

        public void setIsdj(String isdj) {
            this.isdj = isdj;
        }

        public String getLxjd() {
            return lxjd;
        }

        public void setLxjd(String lxjd) {
            this.lxjd = lxjd;
        }

        public String getIsjztxtz() {
            return isjztxtz;
        }

        public void setIsjztxtz(String isjztxtz) {
            this.isjztxtz = isjztxtz;
        }

        public String getIsjzzttc() {
            return isjzzttc;
        }

        public void setIsjzzttc(String isjzzttc) {
            this.isjzzttc = isjzzttc;
        }

        public String getSjsysj() {
            return sjsysj;
        }

        public void setSjsysj(String sjsysj) {
            this.sjsysj = sjsysj;
        }
    }

    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace the
     * list without going through the accessors.
     */
    ArrayList<KCJHListItemBean> result;

    public String getJdid() {
        return jdid;
    }

    public void setJdid(String jdid) {
        this.jdid = jdid;
    }

    public String getJdmc() {
        return jdmc;
    }

    public void setJdmc(String jdmc) {
        this.jdmc = jdmc;
    }

    public String getJhid() {
        return jhid;
    }

    public void setJhid(String jhid) {
        this.jhid = jhid;
    }

    public ArrayList<KCJHListItemBean> getResult() {
        return result;
    }

    /**
     * Stores the caller's list by reference, so later changes to that ArrayList show through
     * getResult.
     */
    public void setResult(ArrayList<KCJHListItemBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes, so jdid=null and jdid="null" give the
        // same text, and a null list prints as result=null. Items print through
        // ArrayList.toString, and KCJHListItemBean has no toString override, so each item shows as
        // its class name, @ and a hex hash code.
        return "KCJHListBean{" +
                "jdid='" + jdid + '\'' +
                ", jdmc='" + jdmc + '\'' +
                ", jhid='" + jhid + '\'' +
                ", result=" + result +
                '}';
    }
}
