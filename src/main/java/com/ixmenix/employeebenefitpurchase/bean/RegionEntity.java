/*
 * Describes one home page section: title, subtitle, cover URL, numeric ids, tag names,
 * advertisement banners and two product lists, a general one and a hot one. productCategoryId is a
 * long while id is an int, so values above Integer.MAX_VALUE fit only the former. Every getter
 * returns the stored field as it is.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class RegionEntity {
    private String coverUrl;
    private long productCategoryId;
    private String title;
    private String subTitle;
    private List<BannerBean> advertisementList;
    private List<ProductBean> productList;
    private List<String> tagNameList;
    private int id;
    private List<ProductBean> hotProductList;

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public long getProductCategoryId() {
        return productCategoryId;
    }

    public List<ProductBean> getHotProductList() {
        return hotProductList;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public List<BannerBean> getAdvertisementList() {
        return advertisementList;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }
}
