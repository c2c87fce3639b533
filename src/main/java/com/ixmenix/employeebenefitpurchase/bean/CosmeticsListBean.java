/*
 * Wraps one list of ProductRecommendBean items, which is null rather than empty until setList is
 * called.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class CosmeticsListBean {

    private List<ProductRecommendBean> list;

    public List<ProductRecommendBean> getList() {
        return list;
    }

    public void setList(List<ProductRecommendBean> list) {
        this.list = list;
    }
}
