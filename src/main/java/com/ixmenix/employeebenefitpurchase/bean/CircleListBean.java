package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /companySocial/topicPageList, GET /companySocial/ownTopicPageList.
 */
public class CircleListBean {

    private List<CircleDetailBean> resultList;

    public List<CircleDetailBean> getResultList() {
        return resultList;
    }
}
