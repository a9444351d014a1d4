/*
 * Holds a two-level list. The outer object carries a list of ListBean groups, and each group
 * carries an int sjflid, a String sjflmc and its own list of ResultBean entries, each a flat set
 * of int, long and String values. Nothing here computes or validates anything. Each getter returns
 * the stored reference and each setter replaces it, so a list passed in and later changed
 * elsewhere changes here too. Only the implicit no-argument constructors exist, so a new instance
 * reads 0 for numbers and null for strings and lists until its setters run.
 */
package com.velderel.boaojinti.entity;

import java.util.List;

public class TestListTwoBean {


    /**
     * Null until setList runs. getList returns this same list rather than a copy, so adding to or
     * removing from it changes this object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it holds no reference to an enclosing TestListTwoBean and can be created
     * on its own.
     */
    public static class ListBean {


        /**
         * Primitive int, so an unset value reads as 0 rather than null.
         */
        private int sjflid;
        private String sjflmc;
        /**
         * Starts null, so a caller that loops over getResult() must check for null first.
         */
        private List<ResultBean> result;

        public int getSjflid() {
            return sjflid;
        }

        public void setSjflid(int sjflid) {
            this.sjflid = sjflid;
        }

        public String getSjflmc() {
            return sjflmc;
        }

        public void setSjflmc(String sjflmc) {
            this.sjflmc = sjflmc;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Also static, so it can be built without a ListBean. ksid, xyt and sjsysj are long, so
         * they hold values above Integer.MAX_VALUE, while jf, kscs, xscsid and sjid are int.
         */
        public static class ResultBean {
            private int jf;
            private String sffs;
            private String ishxxsj;
            private long ksid;
            private long xyt;
            private long sjsysj;
            /**
             * The is-prefixed fields here are Strings, not booleans, so any check on them compares
             * text, and an unset one is null.
             */
            private String isjztxtz;
            private String isjzzttc;
            private String iskyzt;
            private int kscs;
            private int xscsid;
            private int sjid;
            private String sjmc;
            private String jqzt;

            public int getJf() {
                return jf;
            }

            public void setJf(int jf) {
                this.jf = jf;
            }

            public String getSffs() {
                return sffs;
            }

            public void setSffs(String sffs) {
                this.sffs = sffs;
            }

            public String getIshxxsj() {
                return ishxxsj;
            }

            public void setIshxxsj(String ishxxsj) {
                this.ishxxsj = ishxxsj;
            }

            public long getKsid() {
                return ksid;
            }

            public void setKsid(long ksid) {
                this.ksid = ksid;
            }

            public long getXyt() {
                return xyt;
            }

            public void setXyt(long xyt) {
                this.xyt = xyt;
            }

            /**
             * The jqzt accessors sit between those of xyt and sjsysj instead of in field order,
             * but they work like the rest.
             */
            public String getJqzt() {
                return jqzt;
            }

            public void setJqzt(String jqzt) {
                this.jqzt = jqzt;
            }

            public long getSjsysj() {
                return sjsysj;
            }

            public void setSjsysj(long sjsysj) {
                this.sjsysj = sjsysj;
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

            public String getIskyzt() {
                return iskyzt;
            }

            public void setIskyzt(String iskyzt) {
                this.iskyzt = iskyzt;
            }

            public int getKscs() {
                return kscs;
            }

            public void setKscs(int kscs) {
                this.kscs = kscs;
            }

            public int getSjid() {
                return sjid;
            }

            public void setSjid(int sjid) {
                this.sjid = sjid;
            }

            public String getSjmc() {
                return sjmc;
            }

            public void setSjmc(String sjmc) {
                this.sjmc = sjmc;
            }

            public int getXscsid() {
                return xscsid;
            }

            public void setXscsid(int xscsid) {
                this.xscsid = xscsid;
            }
        }


    }
}
