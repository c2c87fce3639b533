/*
 * Holds one category entry with an id, name, icon, sort value, a URL string and a select flag;
 * each accessor reads or writes one field directly, with no checks or conversion.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /product/category/list, GET /tagMarketing/appHomeCategoryList, GET /tagMarketing/getTagMarketingByCategoryId and others.
 */
public class CategoryOneListBean {

    private int id;
    private String name;
    /**
     * Primitive boolean, so it is false until setSelect is called and can never be null.
     */
    private boolean select;
    private String icon;
    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int sort;
    private String tempUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTempUrl() {
        return tempUrl;
    }

    public void setTempUrl(String tempUrl) {
        this.tempUrl = tempUrl;
    }
}
