package com.velderel.boaojinti.zhibo.bean;

import java.util.List;

/**
 * The reply of the live lesson lists (/cczhibo/getcczhibolist.do, /cczhibo/getccxgzblist.do):
 * one page of lessons under data.list, each row as the list screens show it.
 */
public class ZhiBoListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One lesson. btn is the state of the lesson for this user (see ZhiBoListAdapter), and
         * every field is text as the server sends it.
         */
        public static class ListBean {
            private String id;
            private String zbbt;
            private String zbjj;
            private String zblsid;
            private String zblsnc;
            private String jstxURL;
            private String fmtp;
            private String gkrs;
            private String kssj;
            private String btn;
            private String btntext;
            private String userid;
            private String roomid;
            private String liveid;

            public String getId() {
                return id;
            }

            public String getZbbt() {
                return zbbt;
            }

            public String getZbjj() {
                return zbjj;
            }

            public String getZblsid() {
                return zblsid;
            }

            public String getZblsnc() {
                return zblsnc;
            }

            public String getJstxURL() {
                return jstxURL;
            }

            public String getFmtp() {
                return fmtp;
            }

            public String getGkrs() {
                return gkrs;
            }

            public String getKssj() {
                return kssj;
            }

            public String getBtn() {
                return btn;
            }

            public String getBtntext() {
                return btntext;
            }

            public String getUserid() {
                return userid;
            }

            public String getRoomid() {
                return roomid;
            }

            public String getLiveid() {
                return liveid;
            }
        }
    }
}
