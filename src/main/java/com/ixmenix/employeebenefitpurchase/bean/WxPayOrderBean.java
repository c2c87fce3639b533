/*
 * Read-only holder of the payment parameters returned when an order is placed. Every field has
 * only a getter, so the values come only from deserialization.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the reply to POST /wxpay/unifiedorder.
 */
public class WxPayOrderBean {

    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * Gson maps the reply's "package" key onto packageX, because package is a Java keyword and
     * cannot name a field.
     */
    @SerializedName("package")
    private String packageX;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
