/*
 * One return reason from the reasons reply: an id, a name, and a select flag that is false until
 * set.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /returnApply/get/reasons.
 */
public class ScaleReasonBean {

    private boolean select;
    private int id;
    private String name;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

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
}
