/*
 * Holds one saved delivery address: recipient, phone, the three-level place given as names and as
 * numeric codes, the street detail and a default marker. It implements Serializable, so every
 * field type here must stay serializable for instances to pass through Java serialization.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.io.Serializable;

/**
 * Data of the reply to GET /member/address/list, GET /member/address/{id}.
 */
public class AddressBean implements Serializable {

    private String detailAddress;
    private int id;
    private int gender;
    private String name;
    private String phoneNumber;
    /**
     * Kept as a number, not a boolean; the class has no setter for it and exposes it only through
     * getDefaultStatus.
     */
    private int defaultStatus;
    private String provinceName;
    private String cityName;
    private String regionName;
    private int provinceCode;
    private int cityCode;
    /**
     * Boxed Integer unlike provinceCode and cityCode, so it can be null; unboxing it into an int
     * throws NullPointerException when it is missing.
     */
    private Integer regionCode;

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public Integer getRegionCode() {
        return regionCode;
    }
}
