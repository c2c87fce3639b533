/*
 * Declares nothing, so instances differ from other objects by type alone.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class RxHome {
}
