/*
 * Wraps a single phone string that is read-only and null until filled.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class PhoneBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
