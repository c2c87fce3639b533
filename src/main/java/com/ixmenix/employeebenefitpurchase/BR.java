/*
 * Data-binding variable id table; only the catch-all id 0 exists.
 */
package com.ixmenix.employeebenefitpurchase;

public class BR {
  public static final int _all = 0;
}
