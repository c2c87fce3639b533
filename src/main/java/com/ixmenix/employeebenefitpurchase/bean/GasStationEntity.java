/*
 * Keeps one gas station from the station list reply: its id, name, picture, address, two prices,
 * coordinates and distance, all as strings. The class only stores and returns these values, so any
 * math on position, price or distance needs the caller to parse them first.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /tuanyou/gasStation/list.
 */
public class GasStationEntity {

    private String id;
    /**
     * Latitude and longitude are strings, so a map or distance calculation must parse them and
     * handle a null or non-numeric value.
     */
    private String latitude;
    private String longitude;
    private String name;
    private String pic;
    /**
     * priceYfq and priceGun have getters but no setters, so app code can only read them.
     */
    private String priceYfq;
    private String priceGun;
    private String address;
    /**
     * Distance is plain text with no unit fixed by this class.
     */
    private String distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPriceYfq() {
        return priceYfq;
    }

    public String getPriceGun() {
        return priceGun;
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
}
