/*
 * Carries two lists side by side, a brand list of BannerBean and a product category list of
 * ProductBean, each with a plain getter and setter. Neither list is created here, so both stay
 * null until set.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class JjmmcClassBean {
    private List<BannerBean> brandList;

    public List<BannerBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BannerBean> brandList) {
        this.brandList = brandList;
    }

    public List<ProductBean> getPmsProductCategoryList() {
        return pmsProductCategoryList;
    }

    public void setPmsProductCategoryList(List<ProductBean> pmsProductCategoryList) {
        this.pmsProductCategoryList = pmsProductCategoryList;
    }

    private List<ProductBean> pmsProductCategoryList;
}
