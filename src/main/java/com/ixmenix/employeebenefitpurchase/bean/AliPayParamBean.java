package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /alipay/signed/param.
 */
public class AliPayParamBean {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
