/*
 * Holds a name and a long id plus a boolean select flag that defaults to false. Nothing here keeps
 * only one entry selected, so a caller that marks one entry must clear the others.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /public/express/list.
 */
public class ExpressBean {

    private String name;
    private long id;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
