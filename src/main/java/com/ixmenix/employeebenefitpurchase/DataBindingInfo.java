/*
 * Declares nothing: a public class with no fields, methods or state.
 */
package com.ixmenix.employeebenefitpurchase;

public class DataBindingInfo {
}
