/*
 * Holds the full detail of one car insurance policy: plate, vehicle data, owner, applicant and
 * insured person, the issuing company, and two policy parts, each with a number, start and end
 * time and amount. The business part also lists per-cover rows in BusinessInsuranceDetailBean.
 * Most fields have getters only, so once filled the object is read-only through this class.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /insurance/member/policy/detail.
 */
public class CarInsureDetailBean {

    private String plateNo;
    private String ownerName;
    private long createTime;
    /**
     * Money amounts here are Strings (policyAmount, forceInsuranceAmount, businessInsuranceTotal)
     * while tax is an int; parse the strings before adding them.
     */
    private String policyAmount;
    /**
     * Nested object holding only the company name; it may be null unless filled, so check it
     * before calling getName.
     */
    private CarInsureDetailBean.RunoInsuranceCompanyBean runoInsuranceCompany;
    private String forceInsuranceNo;
    /**
     * Times are kept as raw long values; the class does no formatting or unit conversion.
     */
    private long forceInsuranceStartTime;
    private long forceInsuranceEndTime;
    private String forceInsuranceAmount;
    /**
     * Whole-number int, unlike the String amounts around it, so it cannot hold fractions.
     */
    private int tax;
    private String businessInsuranceNo;
    private long businessInsuranceStartTime;
    private long businessInsuranceEndTime;
    /**
     * Total held as a String beside businessInsuranceDetail; nothing here checks it against the
     * rows' own amounts.
     */
    private String businessInsuranceTotal;
    /**
     * Per-cover rows of the business part; it may be null as well as empty, since no default list
     * is set.
     */
    private List<CarInsureDetailBean.BusinessInsuranceDetailBean> businessInsuranceDetail;
    private long carInitTime;
    private String carVinNo;
    private String carEngineNo;
    private String carModel;
    private String ownerIdNo;
    private String ownerPhone;
    private String ownerAddress;
    /**
     * Applicant and insured person each have name, id number, phone, email and address, while the
     * owner has no email field.
     */
    private String applyName;
    private String applyIdNo;
    private String applyPhone;
    private String applyEmail;
    private String applyAddress;
    private String insuredName;
    private String insuredIdNo;
    private String insuredPhone;
    private String insuredEmail;
    private String insuredAddress;

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPolicyAmount() {
        return policyAmount;
    }

    public void setPolicyAmount(String policyAmount) {
        this.policyAmount = policyAmount;
    }

    public CarInsureDetailBean.RunoInsuranceCompanyBean getRunoInsuranceCompany() {
        return runoInsuranceCompany;
    }

    public String getForceInsuranceNo() {
        return forceInsuranceNo;
    }

    public long getForceInsuranceStartTime() {
        return forceInsuranceStartTime;
    }

    public long getForceInsuranceEndTime() {
        return forceInsuranceEndTime;
    }

    public String getForceInsuranceAmount() {
        return forceInsuranceAmount;
    }

    public int getTax() {
        return tax;
    }

    public String getBusinessInsuranceNo() {
        return businessInsuranceNo;
    }

    public long getBusinessInsuranceStartTime() {
        return businessInsuranceStartTime;
    }

    public long getBusinessInsuranceEndTime() {
        return businessInsuranceEndTime;
    }

    public String getBusinessInsuranceTotal() {
        return businessInsuranceTotal;
    }

    public List<CarInsureDetailBean.BusinessInsuranceDetailBean> getBusinessInsuranceDetail() {
        return businessInsuranceDetail;
    }

    public long getCarInitTime() {
        return carInitTime;
    }

    public String getCarVinNo() {
        return carVinNo;
    }

    public String getCarEngineNo() {
        return carEngineNo;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getOwnerIdNo() {
        return ownerIdNo;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getOwnerAddress() {
        return ownerAddress;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyIdNo() {
        return applyIdNo;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplyEmail() {
        return applyEmail;
    }

    public String getApplyAddress() {
        return applyAddress;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public String getInsuredIdNo() {
        return insuredIdNo;
    }

    public String getInsuredPhone() {
        return insuredPhone;
    }

    public String getInsuredEmail() {
        return insuredEmail;
    }

    public String getInsuredAddress() {
        return insuredAddress;
    }

    /**
     * One cover of the business policy: its name, covered amount and premium, all as Strings; only
     * policyAmount has a setter.
     */
    public static class BusinessInsuranceDetailBean {

        private String policyName;
        private String policyAmount;
        private String premiumAmount;

        public String getPolicyName() {
            return policyName;
        }

        public String getPolicyAmount() {
            return policyAmount;
        }

        public void setPolicyAmount(String policyAmount) {
            this.policyAmount = policyAmount;
        }

        public String getPremiumAmount() {
            return premiumAmount;
        }

    }

    /**
     * Company of the policy, reduced to its name.
     */
    public static class RunoInsuranceCompanyBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
