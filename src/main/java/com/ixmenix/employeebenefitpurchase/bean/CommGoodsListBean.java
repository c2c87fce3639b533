/*
 * Holds one goods entry with a picture, name, tags, prices as String and a long id. It has the
 * same fields as CategoryProductBean without the category name, but the two are separate types and
 * not interchangeable.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /public/product/recommend.
 */
public class CommGoodsListBean {

    private String pic;
    private String name;
    private List<String> tags;
    /**
     * price and originalPrice are text, so comparing them needs parsing first, because string
     * order is not numeric order: "9.90" sorts after "10.00".
     */
    private String price;
    private String originalPrice;
    private long id;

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

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
