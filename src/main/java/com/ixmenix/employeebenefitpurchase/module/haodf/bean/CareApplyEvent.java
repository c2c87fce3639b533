/*
 * Declares an empty class with no fields, constructors or methods beyond Object's.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.bean;

public class CareApplyEvent {
}
