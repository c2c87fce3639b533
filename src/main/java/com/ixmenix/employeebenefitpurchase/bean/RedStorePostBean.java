package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /runoMerchant/tweet.
 */
public class RedStorePostBean {

    private List<RedStorePostListBean> list;

    public List<RedStorePostListBean> getList() {
        return list;
    }

    public void setList(List<RedStorePostListBean> list) {
        this.list = list;
    }
}
