/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class AfterSaleBean {
}
