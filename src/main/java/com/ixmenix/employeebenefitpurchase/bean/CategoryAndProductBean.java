/*
 * Holds one category block: its name, the banners shown with it as BannerBean items and its
 * products as ProductBean items.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /product/categoryAndProductList.
 */
public class CategoryAndProductBean {

    private String name;
    /**
     * Both lists start null, so code looping over them must check for null first.
     */
    private List<BannerBean> advertisementList;
    private List<ProductBean> productList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BannerBean> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<BannerBean> advertisementList) {
        this.advertisementList = advertisementList;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }
}
