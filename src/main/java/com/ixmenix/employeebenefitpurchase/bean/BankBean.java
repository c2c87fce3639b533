/*
 * Holds one bank's id, name and an initial string; the initial has a getter but no setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * A bank of the bank list (BankListBean.bankList).
 */
public class BankBean {

    private String name;
    private int id;
    private String initial;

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

    public String getInitial() {
        return initial;
    }
}
