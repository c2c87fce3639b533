/*
 * One category tile with a long id, a name and an icon held as a String, unlike the int icon of
 * MineItemBean.ItemBean.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * A recommended category tile of the classify tab.
 */
public class ProductCategoryListBean {

    private long id;
    private String name;
    private String icon;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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
