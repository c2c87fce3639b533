/*
 * Holds three string fields of the auth code reply: cover, theme and qrCode. Each has a getter,
 * and cover and theme also have setters.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /runoActivity/myAuthCode.
 */
public class ActivitiesAuthCodeBean {

    private String cover;
    private String theme;
    private String qrCode;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getQrCode() {
        return qrCode;
    }
}
