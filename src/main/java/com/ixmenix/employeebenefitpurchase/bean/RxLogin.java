package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Event posted after a login; carries no data.
 */
public class RxLogin {
}
