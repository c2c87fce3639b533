package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * One page of brands for the brand banners.
 */
public class BannerBrandBean {

    private List<BrandBean> brandList;

    public List<BrandBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandBean> brandList) {
        this.brandList = brandList;
    }
}
