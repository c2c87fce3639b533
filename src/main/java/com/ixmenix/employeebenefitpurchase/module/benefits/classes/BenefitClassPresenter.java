/*
 * Declares an empty presenter class. The fragment's createPresenter returns null instead of
 * creating one.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.classes;

public class BenefitClassPresenter {
}
