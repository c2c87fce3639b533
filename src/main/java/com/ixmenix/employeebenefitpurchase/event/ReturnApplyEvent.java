/*
 * Event class without fields, so an instance carries nothing but its type.
 */
package com.ixmenix.employeebenefitpurchase.event;

public class ReturnApplyEvent {
}
