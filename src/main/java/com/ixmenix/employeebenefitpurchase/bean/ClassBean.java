/*
 * Holds a name and a long id for one entry; both are plain fields with a getter and a setter and
 * no checks.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /article/category/list.
 */
public class ClassBean {

    private String name;
    private long id;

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
}
