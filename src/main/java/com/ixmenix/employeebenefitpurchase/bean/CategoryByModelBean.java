/*
 * Holds a list of categories plus a showModel string; the string has a getter but no setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /product/getCategoryByModel.
 */
public class CategoryByModelBean {

    private List<CategoryListBean> categoryList;
    private String showModel;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public String getShowModel() {
        return showModel;
    }
}
