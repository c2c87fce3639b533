/*
 * Carries a category group as two name fields, a list of goods tiles of type CategoryProductBean
 * and a list of ThreeCategoryList entries; it only stores and returns values and runs no logic of
 * its own.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /product/getChildCategoryList.
 */
public class CategoryListBean {

    private String categoryName;
    private List<CategoryProductBean> products;
    private String name;
    /**
     * Read-only here: no setter exists, so the list stays null unless it is filled by some means
     * outside this class's methods.
     */
    private List<ThreeCategoryList> threeCategoryList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<CategoryProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<CategoryProductBean> products) {
        this.products = products;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ThreeCategoryList> getThreeCategoryList() {
        return threeCategoryList;
    }
}
