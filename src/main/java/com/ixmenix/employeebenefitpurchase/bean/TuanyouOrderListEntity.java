/*
 * Short form of a fuel order for a list row. It carries a subset of the detail fields: order id,
 * station name, pay time, status name, payment type and paid amount, all read-only.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class TuanyouOrderListEntity {
    private String orderId;
    private String gasName;
    private long payTime;
    private String orderStatusName;
    private String payType;
    private String amountPay;

    public String getGasName() {
        return gasName;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getAmountPay() {
        return amountPay;
    }

    public String getPayType() {
        return payType;
    }
}
