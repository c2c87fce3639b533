/*
 * Holds one node of a category tree: an integer id, a name, an icon string and a list of child
 * nodes of the same type, so a whole tree nests through children with no depth limit set here.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.bean;

import java.util.List;

/**
 * Data of the reply to GET /product/category/tree/list.
 */
public class CategoryBean {

    private int id;
    private List<CategoryBean> children;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<CategoryBean> getChildren() {
        return children;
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
