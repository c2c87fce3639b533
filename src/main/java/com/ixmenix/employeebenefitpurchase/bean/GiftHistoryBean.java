/*
 * Pairs a time string with a list of GiftBean entries; both start null, and each setter replaces
 * the whole value, storing the list reference as given.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class GiftHistoryBean {
    // 送礼提醒时间
    private String time;
    // 送礼提醒listBean
    private List<GiftBean> list;

    public void setTime(String time) {
        this.time = time;
    }

    public void setList(List<GiftBean> list) {
        this.list = list;
    }

    public String getTime() {
        return time;
    }

    public List<GiftBean> getList() {
        return list;
    }
}
