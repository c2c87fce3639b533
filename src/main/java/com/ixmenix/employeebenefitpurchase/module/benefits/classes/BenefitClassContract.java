/*
 * Declares an empty contract interface with no members to implement.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.classes;

public interface BenefitClassContract {
}
