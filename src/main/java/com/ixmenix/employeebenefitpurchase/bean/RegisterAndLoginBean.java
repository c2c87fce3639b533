package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /sso/registerAndLogin, POST /sso/oneClickLogin.
 */
public class RegisterAndLoginBean {

    private String tokenHead;
    private String token;
    private String memberCompanyId;

    public String getTokenHead() {
        return tokenHead;
    }

    public String getToken() {
        return token;
    }

    public String getMemberCompanyId() {
        return memberCompanyId;
    }
}
