package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /product/interest/update.
 */
public class AddCancelGoodsFavBean {

    private int count;

    public int getCount() {
        return count;
    }
}
