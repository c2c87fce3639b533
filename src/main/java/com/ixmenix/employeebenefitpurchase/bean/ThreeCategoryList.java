/*
 * Plain holder of one third-level category tile: its icon address, display name and integer id,
 * each read and written through a matching getter and setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * A level-3 category tile.
 */
public class ThreeCategoryList {

    private String icon;
    private String name;
    private int id;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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
