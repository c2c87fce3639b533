/*
 * Mutable holder for an insurance order record: a record id, a member id and phone, an insurance
 * company id, a target URL and a creation time as a long. Every field has a plain getter and
 * setter with no checks, so null strings and zero ids pass through unchanged. A new instance has 0
 * in each numeric field and null in each string.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class InsuranceOrderNoBean {
    private int id;
    private int memberId;
    private int insuranceCompanyId;
    private String targetUrl;
    private long createTime;
    private String memberPhone;

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getInsuranceCompanyId() {
        return insuranceCompanyId;
    }

    public void setInsuranceCompanyId(int insuranceCompanyId) {
        this.insuranceCompanyId = insuranceCompanyId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}
