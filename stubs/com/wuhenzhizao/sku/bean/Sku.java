// Stand-in for the SKU selector's Sku (the app's copy, which adds productNo): one buyable variant
// of a product, identified by its attributes.
package com.wuhenzhizao.sku.bean;

import java.util.List;

public class Sku {
    private long id;
    private String mainImage;
    private String productNo;
    /** Price text; null means the product's price applies. */
    private String sellingPrice;
    private int stockQuantity;
    private List<SkuAttribute> attributes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }
}
