package com.velderel.boaojinti.zhibo.bean;

import java.util.List;

/**
 * The reply of /cczhibo/getccmyzhibo.do: the lessons the user signed up for, one page of them
 * under list at the top of the reply, each row like a row of ZhiBoListBean.
 */
public class MyZhiBoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends ZhiBoListBean.DataBean.ListBean {
    }
}
