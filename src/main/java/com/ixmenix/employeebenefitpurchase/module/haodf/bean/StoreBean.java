/*
 * Describes one store: name, cover image, opening hours, address, distance, phone and map
 * position. Hours and distance are kept as strings, so any time math or sorting by distance needs
 * parsing first.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.bean;

/**
 * Data of the reply to GET /app/store/list.
 */
public class StoreBean {

    private String name;
    private String coverImg;
    /**
     * The opening and closing times have getters only, so they cannot be set through this class.
     */
    private String businessStartTime;
    private String businessEndTime;
    private String address;
    private String distance;
    private String phone;
    /**
     * Latitude and longitude default to 0.0, so an unset position cannot be told from a real point
     * at 0,0.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
