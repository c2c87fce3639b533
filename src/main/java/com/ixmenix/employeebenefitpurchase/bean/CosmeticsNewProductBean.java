/*
 * Holds a banner image URL and the long id of one product; the URL has no setter, so only
 * productId can be changed through this class.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /home/newProductList.
 */
public class CosmeticsNewProductBean {

    private String bannerUrl;
    private long productId;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
