/*
 * Holds a list of ProductRecommendBean entries behind a plain getter and setter; it is null until
 * set.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class WebRedSelectBean {

    private List<ProductRecommendBean> productList;

    public List<ProductRecommendBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductRecommendBean> productList) {
        this.productList = productList;
    }
}
