/*
 * One activity card: a cover image, title, city and address, a status, start and end times as long
 * values, and a jump type with its target.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /marketing/activity/list.
 */
public class NewActivityListBean {

    private String coverImg;
    private String title;
    private String city;
    private String address;
    /**
     * The status is free text, not a number, so any check on it has to compare strings.
     */
    private String status;
    /**
     * Both times are plain longs, and this class keeps no ordering between startDate and endDate.
     */
    private long startDate;
    private long endDate;
    /**
     * jumpType and jumpHref travel together. jumpHref has only a getter, so it can't be changed
     * through this class.
     */
    private String jumpType;
    private String jumpHref;

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpHref() {
        return jumpHref;
    }
}
