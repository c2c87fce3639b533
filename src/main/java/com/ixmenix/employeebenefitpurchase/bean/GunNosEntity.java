/*
 * Wraps a single gunNo string, readable only through its getter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class GunNosEntity {

    private String gunNo;

    public String getGunNo() {
        return gunNo;
    }

}
