/*
 * Groups a single product entity with two banner lists, a category list and a brand list. Each is
 * stored and returned as given through a plain getter and setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class BenefitHomeEntity {

    /**
     * The only field that is not a list; it stays null until set.
     */
    private ProductEntity runoSingleLineBar;
    /**
     * indexTopCarouselList and shoulderCarouselList share the BannerBean type but are separate
     * lists, so setting one leaves the other untouched.
     */
    private List<BannerBean> indexTopCarouselList;
    /**
     * Unset lists stay null rather than empty, so callers must check before iterating.
     */
    private List<CategoryOneListBean> pmsProductCategoryList;
    private List<BrandBean> brandList;
    private List<BannerBean> shoulderCarouselList;

    public ProductEntity getRunoSingleLineBar() {
        return runoSingleLineBar;
    }

    public void setRunoSingleLineBar(ProductEntity runoSingleLineBar) {
        this.runoSingleLineBar = runoSingleLineBar;
    }

    public List<BannerBean> getIndexTopCarouselList() {
        return indexTopCarouselList;
    }

    public void setIndexTopCarouselList(List<BannerBean> indexTopCarouselList) {
        this.indexTopCarouselList = indexTopCarouselList;
    }

    public List<CategoryOneListBean> getPmsProductCategoryList() {
        return pmsProductCategoryList;
    }

    public void setPmsProductCategoryList(List<CategoryOneListBean> pmsProductCategoryList) {
        this.pmsProductCategoryList = pmsProductCategoryList;
    }

    public List<BrandBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandBean> brandList) {
        this.brandList = brandList;
    }

    public List<BannerBean> getShoulderCarouselList() {
        return shoulderCarouselList;
    }

    public void setShoulderCarouselList(List<BannerBean> shoulderCarouselList) {
        this.shoulderCarouselList = shoulderCarouselList;
    }
}
