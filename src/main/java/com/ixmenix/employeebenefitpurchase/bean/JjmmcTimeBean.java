package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * One page of the time-limited goods carousel.
 */
public class JjmmcTimeBean {

    private List<ProductBean> dataList;

    public List<ProductBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProductBean> dataList) {
        this.dataList = dataList;
    }
}
