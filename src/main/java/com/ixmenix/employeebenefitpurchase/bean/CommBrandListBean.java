/*
 * Holds one brand page: a name, a logo, a list of top banners as BannerBean and a list of goods as
 * ProductBean; the fields are only stored and returned.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /tagMarketing/brandProductList.
 */
public class CommBrandListBean {

    private String name;
    private String logo;
    /**
     * There is no setter, so this list stays null unless it is set outside this class's methods.
     */
    private List<BannerBean> topBannerList;
    private List<ProductBean> productList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<BannerBean> getTopBannerList() {
        return topBannerList;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }
}
