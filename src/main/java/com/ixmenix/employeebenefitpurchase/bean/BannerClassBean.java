/*
 * Wraps a single list of CategoryOneListBean entries, which is returned and replaced as a whole
 * through its getter and setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class BannerClassBean {

    private List<CategoryOneListBean> classLists;

    public List<CategoryOneListBean> getClassLists() {
        return classLists;
    }

    public void setClassLists(List<CategoryOneListBean> classLists) {
        this.classLists = classLists;
    }
}
