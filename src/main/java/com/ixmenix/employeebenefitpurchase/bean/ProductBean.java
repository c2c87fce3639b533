/*
 * One product card with ids, picture, name, subtitle, unit, three prices, icon, tags and interest
 * data. MerchantProductBean also uses it as its product list element, so a field change here
 * affects both replies.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /product/categoryProductList.
 */
public class ProductBean {

    private long id;
    private long productCategoryId;
    private String pic;
    private String name;
    /**
     * Prices are doubles, and binary floating point can't hold most decimal cents exactly. For
     * example 0.1 + 0.2 gives 0.30000000000000004, so sums need rounding before display.
     */
    private double price;
    private String unit;
    private double originalPrice;
    /**
     * isInterest is an int rather than a boolean, and interestNumber below is a separate count.
     */
    private int isInterest;
    private String subTitle;
    /**
     * Only a getter is declared for visitorPrice.
     */
    private double visitorPrice;
    private String iconUrl;
    /**
     * No default list is created, so tags stays null until something sets it.
     */
    private List<String> tags;
    private int interestNumber;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(long productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getIsInterest() {
        return isInterest;
    }

    public void setIsInterest(int isInterest) {
        this.isInterest = isInterest;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public double getVisitorPrice() {
        return visitorPrice;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getInterestNumber() {
        return interestNumber;
    }

    public void setInterestNumber(int interestNumber) {
        this.interestNumber = interestNumber;
    }
}
