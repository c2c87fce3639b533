/*
 * Describes one fuel station: identifiers, name, album picture string, province, city, district,
 * address, business hours and a list of OilPriceEntity entries. Coordinates and distance are kept
 * as strings, so any caller that computes with them or sorts by distance must parse them first and
 * handle null or non-numeric values. All fields are read-only through getters and have no
 * defaults.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class OilDetailEntity {

    private String longitude;
    private String district;
    private String id;
    private String gasId;
    private String name;
    private String albumPics;
    private String province;
    private String city;
    private String address;
    private String distance;
    private String latitude;
    private String businessHours;
    private List<OilPriceEntity> oilPriceList;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getGasId() {
        return gasId;
    }

    public String getName() {
        return name;
    }

    public String getAlbumPics() {
        return albumPics;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public List<OilPriceEntity> getOilPriceList() {
        return oilPriceList;
    }
}
