/*
 * Holds one merchant's page: its name and logo, a banner list of BannerBean and a product list
 * that reuses ProductBean, the element type of the category product list.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /product/merchantProductList.
 */
public class MerchantProductBean {

    private String merchantName;
    /**
     * Only a getter is declared, so the logo can't be set through this class.
     */
    private String merchantLogo;
    private List<BannerBean> advertisementList;
    private List<ProductBean> productList;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantLogo() {
        return merchantLogo;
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
