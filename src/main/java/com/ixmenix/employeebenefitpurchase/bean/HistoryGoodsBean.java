/*
 * Stores one browsed goods entry: when it was viewed, its picture, name, tags, prices and unit,
 * plus a title flag. Goods rows and date header rows share this one class, so a list can hold both
 * and code branches on isTitle to tell them apart.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * One browsed goods of a HistoryBean. title and time mark the date header rows that the
 * history screen inserts itself.
 */
public class HistoryGoodsBean {

    /**
     * createdAt is a long timestamp while time is a string; this class keeps them separately and
     * derives neither from the other.
     */
    private long createdAt;
    private String time;
    private String productPic;
    private String productName;
    private List<String> tags;
    /**
     * Prices are strings; productOriginalPrice has a getter only, so app code can read but not set
     * it.
     */
    private String productPrice;
    private String productOriginalPrice;
    private String unit;
    /**
     * Defaults to false, so entries from the reply count as goods rows unless code sets it true.
     */
    private boolean title;
    /**
     * Stays 0 for a row that never had it set, such as a header row.
     */
    private long productId;

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductOriginalPrice() {
        return productOriginalPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
