/*
 * Carries a province, city and district together as one event object. The three-argument
 * constructor fills all three at once. The no-argument constructor leaves them null for the
 * setters to fill.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Event carrying the chosen province, city and district.
 */
public class RxHouseApplicance {

    private String province;
    private String city;
    private String district;

    public RxHouseApplicance() {
    }

    public RxHouseApplicance(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
