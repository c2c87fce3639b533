/*
 * Holds three lists side by side: recommended categories, recommended brands, and items of type
 * ComCategoryListBean, each with a plain getter and setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class ComTwoCategoryListBean {

    /**
     * No field links the lists; each is set and read on its own and stays null until set.
     */
    private List<ProductCategoryListBean> recommendCategoryList;
    private List<BrandBean> recommendBrandList;
    private List<ComCategoryListBean> itemList;

    public List<ProductCategoryListBean> getRecommendCategoryList() {
        return recommendCategoryList;
    }

    public void setRecommendCategoryList(List<ProductCategoryListBean> recommendCategoryList) {
        this.recommendCategoryList = recommendCategoryList;
    }

    public List<BrandBean> getRecommendBrandList() {
        return recommendBrandList;
    }

    public void setRecommendBrandList(List<BrandBean> recommendBrandList) {
        this.recommendBrandList = recommendBrandList;
    }

    public List<ComCategoryListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ComCategoryListBean> itemList) {
        this.itemList = itemList;
    }
}
