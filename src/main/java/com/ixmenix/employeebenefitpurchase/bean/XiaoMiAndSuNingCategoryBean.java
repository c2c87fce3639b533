/*
 * Holds the category reply for the two partner zones: a list of optimization groups, each wrapping
 * a product list, and a list of categories. optimizationList has no setter, so only
 * deserialization fills it. Both lists stay null when the reply omits them.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /tagMarketing/getXiaoMiAndSuNingCategory.
 */
public class XiaoMiAndSuNingCategoryBean {

    private List<XiaoMiAndSuNingCategoryBean.OptimizationList> optimizationList;
    private List<ComCategoryListBean> categoryList;

    public List<XiaoMiAndSuNingCategoryBean.OptimizationList> getOptimizationList() {
        return optimizationList;
    }

    public List<ComCategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<ComCategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public static class OptimizationList {

        private List<ProductBean> productList;

        public List<ProductBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductBean> productList) {
            this.productList = productList;
        }
    }
}
