/*
 * Holds the computed cart total and a discount description from the price reply. Both are strings,
 * so the total must be parsed before any arithmetic.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /cart/calculate/price.
 */
public class ShopPriceBean {

    private String total;
    private String discountDesc;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }
}
