/*
 * One merchant category entry from the category-list reply: a display name, an icon and an id,
 * held in plain fields with matching getters and setters.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /runoMerchant/categoryList.
 */
public class RedStoreClassBean {

    private String name;
    private String icon;
    /**
     * The id here is an int, unlike the long ids of the merchant and post beans.
     */
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
