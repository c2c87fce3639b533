/*
 * Holds one merchant's home-screen data from the nearby search: the merchant id, a list of banners
 * and a list of top-level product categories. Every field starts null or zero and is set only
 * through the setters or by whatever fills the bean. The getters return the stored list itself, so
 * a missing list reaches callers as null.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to POST /runoMerchant/nearby/search.
 */
public class SuperMainBean {

    private long merchantId;
    private List<SuperMainBean.BannerListBean> bannerList;
    private List<CategoryOneListBean> productCategoryList;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public List<SuperMainBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<SuperMainBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<CategoryOneListBean> getProductCategoryList() {
        return productCategoryList;
    }

    public void setProductCategoryList(List<CategoryOneListBean> productCategoryList) {
        this.productCategoryList = productCategoryList;
    }

    public static class BannerListBean {

        private String imgUrl;
        private long productId;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }
    }
}
