/*
 * Carries a flag and a merchant id, both fixed at construction because there are no setters. The
 * no-argument constructor leaves them false and 0.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class RxSuperMarket {
    //商城是否可分类
    private boolean canClas;
    private long merchantId;

    public RxSuperMarket() {
    }

    public boolean isCanClas() {
        return canClas;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public RxSuperMarket(boolean canClas, long merchantId) {
        this.canClas = canClas;
        this.merchantId = merchantId;
    }
}
