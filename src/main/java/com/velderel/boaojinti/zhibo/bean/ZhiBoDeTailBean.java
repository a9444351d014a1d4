/*
 * Holds one response as plain strings (check, code, msg) plus a nested DataBean whose string
 * fields carry the record's details. Every member is a bare getter or setter with no validation,
 * so any field may be null. Each toString prints every field, and the outer one nests DataBean's
 * output inside its own.
 */
package com.velderel.boaojinti.zhibo.bean;

public class ZhiBoDeTailBean {

    private String check;
    /**
     * Kept as a String, so compare it with equals rather than ==, because two equal codes read
     * separately need not be the same object.
     */
    private String code;
    /**
     * Null until setData is called, so callers that chain getData() into a DataBean getter need a
     * null check first.
     */
    private DataBean data;
    private String msg;

    public String getCheck() {
        return check;
    }

    /**
     * Overwrites any earlier value with no change notification, so anything built from the older
     * value is not updated.
     */
    public void setCheck(String check) {
        this.check = check;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Concatenation turns a null field into the text null, and data is printed through
        // DataBean.toString, so the result can be long.
        return "ZhiBoDeTailBean{" +
                "check='" + check + '\'' +
                ", code='" + code + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Static nested, so an instance can be created and filled without any ZhiBoDeTailBean. Every
     * field is a String, so any numeric or yes/no reading is left to callers.
     */
    public static class DataBean {
        private String btn;
        private String btntext;
        private String checkurl;
        private String fmtp;
        private String gkmm;
        private String gkrs;
        private String hfid;
        private String id;
        private String isbm;
        private String ishf;
        private String jssj;
        private String kssj;
        private String liveid;
        private String livestatus;
        private String roomid;
        private String userid;
        private String zbbt;
        private String zbjj;
        private String zblsid;
        private String zblsnc;
        private String zbnr;
        /**
         * Declared last and printed last by toString, though its getter and setter come first
         * below.
         */
        private String jstxURL;

        public String getJstxURL() {
            return jstxURL;
        }

        public void setJstxURL(String jstxURL) {
            this.jstxURL = jstxURL;
        }

        /**
         * Getters in DataBean return the stored String directly, and since Strings are immutable,
         * callers cannot alter the bean through them.
         */
        public String getBtn() {
            return btn;
        }

        public void setBtn(String btn) {
            this.btn = btn;
        }

        public String getBtntext() {
            return btntext;
        }

        public void setBtntext(String btntext) {
            this.btntext = btntext;
        }

        public String getCheckurl() {
            return checkurl;
        }

        public void setCheckurl(String checkurl) {
            this.checkurl = checkurl;
        }

        public String getFmtp() {
            return fmtp;
        }

        public void setFmtp(String fmtp) {
            this.fmtp = fmtp;
        }

        public String getGkmm() {
            return gkmm;
        }

        /**
         * Like every setter here, accepts null or empty input unchanged and reports nothing.
         */
        public void setGkmm(String gkmm) {
            this.gkmm = gkmm;
        }

        public String getGkrs() {
            return gkrs;
        }

        public void setGkrs(String gkrs) {
            this.gkrs = gkrs;
        }

        public String getHfid() {
            return hfid;
        }

        public void setHfid(String hfid) {
            this.hfid = hfid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsbm() {
            return isbm;
        }

        public void setIsbm(String isbm) {
            this.isbm = isbm;
        }

        public String getIshf() {
            return ishf;
        }

        public void setIshf(String ishf) {
            this.ishf = ishf;
        }

        public String getJssj() {
            return jssj;
        }

        public void setJssj(String jssj) {
            this.jssj = jssj;
        }

        public String getKssj() {
            return kssj;
        }

        public void setKssj(String kssj) {
            this.kssj = kssj;
        }

        public String getLiveid() {
            return liveid;
        }

        public void setLiveid(String liveid) {
            this.liveid = liveid;
        }

        public String getLivestatus() {
            return livestatus;
        }

        public void setLivestatus(String livestatus) {
            this.livestatus = livestatus;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getZbbt() {
            return zbbt;
        }

        public void setZbbt(String zbbt) {
            this.zbbt = zbbt;
        }

        public String getZbjj() {
            return zbjj;
        }

        public void setZbjj(String zbjj) {
            this.zbjj = zbjj;
        }

        public String getZblsid() {
            return zblsid;
        }

        public void setZblsid(String zblsid) {
            this.zblsid = zblsid;
        }

        public String getZblsnc() {
            return zblsnc;
        }

        public void setZblsnc(String zblsnc) {
            this.zblsnc = zblsnc;
        }

        public String getZbnr() {
            return zbnr;
        }

        public void setZbnr(String zbnr) {
            this.zbnr = zbnr;
        }

        /**
         * Overrides only Object.toString, so equals and hashCode stay identity-based and two
         * DataBeans with the same field values are not equal.
         */
        @Override
        public String toString() {
            // Lists fields in declaration order, so a field added to the class must be added here
            // too or it is silently missing from the text.
            return "DataBean{" +
                    "btn='" + btn + '\'' +
                    ", btntext='" + btntext + '\'' +
                    ", checkurl='" + checkurl + '\'' +
                    ", fmtp='" + fmtp + '\'' +
                    ", gkmm='" + gkmm + '\'' +
                    ", gkrs='" + gkrs + '\'' +
                    ", hfid='" + hfid + '\'' +
                    ", id='" + id + '\'' +
                    ", isbm='" + isbm + '\'' +
                    ", ishf='" + ishf + '\'' +
                    ", jssj='" + jssj + '\'' +
                    ", kssj='" + kssj + '\'' +
                    ", liveid='" + liveid + '\'' +
                    ", livestatus='" + livestatus + '\'' +
                    ", roomid='" + roomid + '\'' +
                    ", userid='" + userid + '\'' +
                    ", zbbt='" + zbbt + '\'' +
                    ", zbjj='" + zbjj + '\'' +
                    ", zblsid='" + zblsid + '\'' +
                    ", zblsnc='" + zblsnc + '\'' +
                    ", zbnr='" + zbnr + '\'' +
                    ", jstxURL='" + jstxURL + '\'' +
                    '}';
        }
    }
}
