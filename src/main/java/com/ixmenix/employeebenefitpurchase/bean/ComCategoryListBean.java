/*
 * Holds one category group: two lists of ProductBean, two name fields, a type string and a long
 * category id, each with a plain getter and setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * A category group with its goods (XiaoMiAndSuNingCategoryBean.categoryList).
 */
public class ComCategoryListBean {

    /**
     * products and productList are separate fields of the same type; setting one leaves the other
     * untouched, so a caller must read the one that was filled.
     */
    private List<ProductBean> products;
    private List<ProductBean> productList;
    private String name;
    private String categoryName;
    private String type;
    /**
     * Primitive long, so an unset id reads as 0.
     */
    private long categoryId;

    public List<ProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
