/*
 * Holds ads as BannerBean items and a page of goods wrapped in the nested ProductListBean. The
 * goods therefore sit one level deeper and are reached through getProductList().getList().
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /tagMarketing/getSubProductList.
 */
public class CommClassifyTwoBean {

    private List<BannerBean> advertisementList;
    private CommClassifyTwoBean.ProductListBean productList;

    public List<BannerBean> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<BannerBean> advertisementList) {
        this.advertisementList = advertisementList;
    }

    public CommClassifyTwoBean.ProductListBean getProductList() {
        return productList;
    }

    public void setProductList(CommClassifyTwoBean.ProductListBean productList) {
        this.productList = productList;
    }

    /**
     * Wrapper whose only field is the goods list. If the wrapper itself is null, getList cannot be
     * called, so callers check both levels.
     */
    public static class ProductListBean {

        private List<ProductBean> list;

        public List<ProductBean> getList() {
            return list;
        }

        public void setList(List<ProductBean> list) {
            this.list = list;
        }
    }
}
