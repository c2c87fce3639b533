package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /public/hot/search.
 */
public class HotSearchBean {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
