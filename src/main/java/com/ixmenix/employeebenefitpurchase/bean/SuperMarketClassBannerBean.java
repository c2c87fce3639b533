/*
 * Holds one CategoryOneListBean list behind a plain getter and setter; it is null until set.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class SuperMarketClassBannerBean {
    private List<CategoryOneListBean> classLists;

    public List<CategoryOneListBean> getClassLists() {
        return classLists;
    }

    public void setClassLists(List<CategoryOneListBean> classLists) {
        this.classLists = classLists;
    }
}
