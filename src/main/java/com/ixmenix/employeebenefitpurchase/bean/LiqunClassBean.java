/*
 * Forms a category tree: each node has an id, name, icon and a subList of the same type, so levels
 * can nest to any depth.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /tagMarketing/getLiQunCategoryList.
 */
public class LiqunClassBean {

    /**
     * Null until set, so a recursive walk must check it before descending.
     */
    private List<LiqunClassBean> subList;
    private long id;
    private String name;
    private String icon;

    public List<LiqunClassBean> getSubList() {
        return subList;
    }

    public void setSubList(List<LiqunClassBean> subList) {
        this.subList = subList;
    }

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
