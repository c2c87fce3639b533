/*
 * Wraps a list of nested ProductListBean goods entries. A second nested type, CategoryListBean,
 * holds only a name and shares its simple name with the top-level CategoryListBean of this
 * package.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /product/recommend.
 */
public class CosmeticsRecListBean {

    private List<CosmeticsRecListBean.ProductListBean> productList;

    public List<CosmeticsRecListBean.ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<CosmeticsRecListBean.ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * Inside this file the simple name CategoryListBean means this nested type, so code here that
     * needs the top-level type must use its fully qualified name.
     */
    public static class CategoryListBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ProductListBean {

        private long id;
        private String pic;
        /**
         * Unlike the other goods beans, prices here are double, so values such as 0.1 are binary
         * approximations and sums can gather rounding errors: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double price;
        private String name;
        private double originalPrice;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
