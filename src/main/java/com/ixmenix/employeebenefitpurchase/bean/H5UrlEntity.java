/*
 * Wraps a single payUrl string, readable only through its getter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class H5UrlEntity {

    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }

}
