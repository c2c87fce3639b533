/*
 * Holds one goods tile: picture, name, prices as text, a tag list, a numeric id and a category
 * name. The getters return the held references as they are, so a caller that changes the tags list
 * changes this object's list too.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * A goods tile of a CategoryListBean.
 */
public class CategoryProductBean {

    private String pic;
    private String name;
    /**
     * Prices are kept as String, so any arithmetic or comparison needs the caller to parse them
     * first.
     */
    private String price;
    private String originalPrice;
    private List<String> tags;
    private long id;
    /**
     * There is no setter for this field; it is only read through getProductCategoryName.
     */
    private String productCategoryName;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }
}
