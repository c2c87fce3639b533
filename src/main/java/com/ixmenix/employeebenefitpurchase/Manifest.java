/*
 * Constant holding this app's one custom permission name, nested like Android's
 * Manifest.permission.
 */
package com.ixmenix.employeebenefitpurchase;

public final class Manifest {
  public static final class permission {
    /**
     * 极光推送自定义的权限
     */
    public static final String JPUSH_MESSAGE = "com.ixmenix.employeebenefitpurchase.permission.JPUSH_MESSAGE";
  }
}
