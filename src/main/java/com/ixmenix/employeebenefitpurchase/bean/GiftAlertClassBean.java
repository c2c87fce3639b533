/*
 * Pairs one gift tag with the ProductBean goods listed under it, stored as given.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * A gift tag with its goods (GiftAlertClassEntity.giftProductDtoList).
 */
public class GiftAlertClassBean {

    private String tag;
    /**
     * Null until set, so callers should check it before iterating.
     */
    private List<ProductBean> productList;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }
}
