/*
 * Full detail of one fuel order: order id, station name and picture, fuel and gun numbers, payment
 * type, gun amount, discount, paid amount, official price, status name and pay time. Money values
 * are strings, so adding or comparing them needs parsing with null and format checks. payTime is
 * the only long and is 0 when absent.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class TuanyouOrderDetailEntity {

    private String amountGun;
    private String orderId;
    private String gasName;
    private String pic;
    private String oilNo;
    private String gunNo;
    private String payType;
    private String amountDiscounts;
    private String priceOfficial;
    private String amountPay;
    private long payTime;
    private String orderStatusName;

    public String getAmountGun() {
        return amountGun;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGasName() {
        return gasName;
    }

    public String getPic() {
        return pic;
    }

    public String getOilNo() {
        return oilNo;
    }

    public String getGunNo() {
        return gunNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getAmountDiscounts() {
        return amountDiscounts;
    }

    public String getPriceOfficial() {
        return priceOfficial;
    }

    public String getAmountPay() {
        return amountPay;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }
}
