package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /tagMarketing/getProductByTag, GET /product/search, GET /home/product/query/tag.
 */
public class BottomNewProductBean {

    private List<ProductBean> list;

    public List<ProductBean> getList() {
        return list;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }
}
