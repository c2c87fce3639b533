package com.ixmenix.employeebenefitpurchase.bean;

/**
 * A tag tab of a zone home; type "tag" lists goods by tag.
 */
public class MarketingTagListBean {

    private String type;
    private String name;
    private int id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
