/*
 * One key and value pair of a SKU's spec, both strings, with plain getters and setters and no
 * checks.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * One key/value pair of a SKU's spec data.
 */
public class SkuKeyValueBean {

    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
