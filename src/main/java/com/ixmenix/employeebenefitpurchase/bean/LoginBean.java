package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /sso/login, POST /sso/register.
 * No caller reads the reply, so the class declares no fields.
 */
public class LoginBean {
}
