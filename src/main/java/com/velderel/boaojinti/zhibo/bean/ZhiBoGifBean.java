package com.velderel.boaojinti.zhibo.bean;

import java.util.List;

/**
 * The reply of /cczhibo/getccgiflist.do: the gifts that can be sent in a live lesson, under
 * data.list; lwjf is what a gift costs in points.
 */
public class ZhiBoGifBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String lwid;
            private String lwjf;
            private String lwimg;

            public String getLwid() {
                return lwid;
            }

            public String getLwjf() {
                return lwjf;
            }

            public String getLwimg() {
                return lwimg;
            }
        }
    }
}
