/*
 * Holds one activity's detail as plain fields. These are the album pictures, theme and sign-up fee
 * as strings, the sign-up begin and end as long values, the activity time and address as strings,
 * the application count, the description, and the ticket categories as ActivitiesSkuBean items.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /runoActivity/detail.
 */
public class ActivitiesDetailBean {

    private String productAlbumPics;
    private String theme;
    /**
     * Kept as a string, so the fee is shown as received, with no number parsing or rounding.
     */
    private String signUpFee;
    /**
     * Both sign-up bounds are 0 until set, and the class does not compare them.
     */
    private long signUpBeginTime;
    private long signUpEndTime;
    private String activityTime;
    private String detailAddress;
    /**
     * An int that is 0 when not set.
     */
    private int applyNum;
    private String description;
    /**
     * Has only a getter and stays null unless filled, so callers check for null before iterating.
     */
    private List<ActivitiesSkuBean> ticketCategoryList;

    public String getProductAlbumPics() {
        return productAlbumPics;
    }

    public void setProductAlbumPics(String productAlbumPics) {
        this.productAlbumPics = productAlbumPics;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getSignUpFee() {
        return signUpFee;
    }

    public void setSignUpFee(String signUpFee) {
        this.signUpFee = signUpFee;
    }

    public long getSignUpBeginTime() {
        return signUpBeginTime;
    }

    public void setSignUpBeginTime(long signUpBeginTime) {
        this.signUpBeginTime = signUpBeginTime;
    }

    public long getSignUpEndTime() {
        return signUpEndTime;
    }

    public void setSignUpEndTime(long signUpEndTime) {
        this.signUpEndTime = signUpEndTime;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ActivitiesSkuBean> getTicketCategoryList() {
        return ticketCategoryList;
    }
}
