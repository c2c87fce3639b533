/*
 * Holds a count as a String with a getter only; nothing here sets it.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class DataBean {

    private String count;

    public String getCount() {
        return count;
    }


}
