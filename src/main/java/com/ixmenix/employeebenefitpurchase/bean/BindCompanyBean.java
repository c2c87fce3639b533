package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /member/bindCompany.
 * No caller reads the reply, so the class declares no fields.
 */
public class BindCompanyBean {
}
