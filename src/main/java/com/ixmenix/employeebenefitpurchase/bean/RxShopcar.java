/*
 * Has no fields; the explicit empty constructor matches the default one.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class RxShopcar {
    public RxShopcar(){}
}
