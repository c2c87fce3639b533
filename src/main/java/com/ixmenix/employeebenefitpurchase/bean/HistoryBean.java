/*
 * Groups browsed goods under one time string, storing both as given.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /member/readHistory/list.
 */
public class HistoryBean {

    /**
     * Null until set; entries are HistoryGoodsBean items.
     */
    private List<HistoryGoodsBean> list;
    private String time;

    public List<HistoryGoodsBean> getList() {
        return list;
    }

    public void setList(List<HistoryGoodsBean> list) {
        this.list = list;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
