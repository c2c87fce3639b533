package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /runoMerchant/merchantList.
 */
public class RedStoreListBean {

    private List<RedStoreDetailModel> list;

    public List<RedStoreDetailModel> getList() {
        return list;
    }

    public void setList(List<RedStoreDetailModel> list) {
        this.list = list;
    }
}
