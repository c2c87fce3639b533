/*
 * Holds a category's display name and its icon string, both settable and starting as null.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Name and icon of a zone's category header.
 */
public class CategoryInfoBean {

    private String name;
    private String icon;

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
}
