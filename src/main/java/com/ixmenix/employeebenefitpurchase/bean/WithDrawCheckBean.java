/*
 * Holds a status string and a sign URL, read through getters only.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class WithDrawCheckBean {
    private String status;
    private String signUrl;


    public String getStatus() {
        return status;
    }

    public String getSignUrl() {
        return signUrl;
    }
}
