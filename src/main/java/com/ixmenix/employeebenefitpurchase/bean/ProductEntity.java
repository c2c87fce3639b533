/*
 * Holds the reply data for the picture-map and single-line-bar requests: two PictureMapItemBean
 * lists and a category id. Only the id has a setter, so nothing in this class assigns the two
 * lists, and they stay null until the reply data fills them.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /tagMarketing/getPictureMap, GET /tagMarketing/getSingleLineBar.
 */
public class ProductEntity {

    private List<PictureMapItemBean> runoPictureMapItems;
    private long productCategoryId;
    private List<PictureMapItemBean> singleLineBarDetails;

    public List<PictureMapItemBean> getRunoPictureMapItems() {
        return runoPictureMapItems;
    }

    public long getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(long productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public List<PictureMapItemBean> getSingleLineBarDetails() {
        return singleLineBarDetails;
    }
}
