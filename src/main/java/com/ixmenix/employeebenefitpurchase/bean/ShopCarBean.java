/*
 * Models the cart reply as one group per merchant. Each group holds a merchant name, a select flag
 * and a list of ProductListBean lines. Each line has its own select flag, along with ids,
 * quantity, an optional minimum order quantity, publish status, stock, picture, price, discount
 * text and tags. The group flag and the line flags are separate fields, so code that ticks a group
 * must update its lines itself, and the reverse.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /cart/list.
 */
public class ShopCarBean {

    /**
     * The list is null until set, so check it before iterating.
     */
    private List<ShopCarBean.ProductListBean> productList;
    private String merchantName;
    private boolean select;

    public List<ShopCarBean.ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ShopCarBean.ProductListBean> productList) {
        this.productList = productList;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * One cart line. Its fields are plain values with no checks between them.
     */
    public static class ProductListBean {

        /**
         * cartId identifies the cart line and productId the goods. Both are longs and default to 0
         * when absent.
         */
        private long cartId;
        private boolean select;
        /**
         * quantity is a plain int with no bounds enforced here. Any limit against stock or
         * miniOrderQuantity must be checked by the caller.
         */
        private int quantity;
        /**
         * A boxed Integer, so null means no minimum was given. Unboxing it into an int without a
         * null check throws NullPointerException.
         */
        private Integer miniOrderQuantity;
        private String productName;
        /**
         * publishStatus is an int code whose values are not defined in this class.
         */
        private int publishStatus;
        private int stock;
        private long productId;
        private String productPic;
        /**
         * The price is a string, so adding up lines needs parsing first.
         */
        private String price;
        private String discountDesc;
        private List<String> tags;

        public long getCartId() {
            return cartId;
        }

        public void setCartId(long cartId) {
            this.cartId = cartId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public Integer getMiniOrderQuantity() {
            return miniOrderQuantity;
        }

        public void setMiniOrderQuantity(Integer miniOrderQuantity) {
            this.miniOrderQuantity = miniOrderQuantity;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public String getProductPic() {
            return productPic;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
