package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /insurance/member/policy/detail.
 */
public class CarInsureDetailBean {

    private String plateNo;
    private String ownerName;
    private long createTime;
    private String policyAmount;
    private CarInsureDetailBean.RunoInsuranceCompanyBean runoInsuranceCompany;
    private String forceInsuranceNo;
    private long forceInsuranceStartTime;
    private long forceInsuranceEndTime;
    private String forceInsuranceAmount;
    private int tax;
    private String businessInsuranceNo;
    private long businessInsuranceStartTime;
    private long businessInsuranceEndTime;
    private String businessInsuranceTotal;
    private List<CarInsureDetailBean.BusinessInsuranceDetailBean> businessInsuranceDetail;
    private long carInitTime;
    private String carVinNo;
    private String carEngineNo;
    private String carModel;
    private String ownerIdNo;
    private String ownerPhone;
    private String ownerAddress;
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

    public void setRunoInsuranceCompany(CarInsureDetailBean.RunoInsuranceCompanyBean runoInsuranceCompany) {
        this.runoInsuranceCompany = runoInsuranceCompany;
    }

    public String getForceInsuranceNo() {
        return forceInsuranceNo;
    }

    public void setForceInsuranceNo(String forceInsuranceNo) {
        this.forceInsuranceNo = forceInsuranceNo;
    }

    public long getForceInsuranceStartTime() {
        return forceInsuranceStartTime;
    }

    public void setForceInsuranceStartTime(long forceInsuranceStartTime) {
        this.forceInsuranceStartTime = forceInsuranceStartTime;
    }

    public long getForceInsuranceEndTime() {
        return forceInsuranceEndTime;
    }

    public void setForceInsuranceEndTime(long forceInsuranceEndTime) {
        this.forceInsuranceEndTime = forceInsuranceEndTime;
    }

    public String getForceInsuranceAmount() {
        return forceInsuranceAmount;
    }

    public void setForceInsuranceAmount(String forceInsuranceAmount) {
        this.forceInsuranceAmount = forceInsuranceAmount;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public String getBusinessInsuranceNo() {
        return businessInsuranceNo;
    }

    public void setBusinessInsuranceNo(String businessInsuranceNo) {
        this.businessInsuranceNo = businessInsuranceNo;
    }

    public long getBusinessInsuranceStartTime() {
        return businessInsuranceStartTime;
    }

    public void setBusinessInsuranceStartTime(long businessInsuranceStartTime) {
        this.businessInsuranceStartTime = businessInsuranceStartTime;
    }

    public long getBusinessInsuranceEndTime() {
        return businessInsuranceEndTime;
    }

    public void setBusinessInsuranceEndTime(long businessInsuranceEndTime) {
        this.businessInsuranceEndTime = businessInsuranceEndTime;
    }

    public String getBusinessInsuranceTotal() {
        return businessInsuranceTotal;
    }

    public void setBusinessInsuranceTotal(String businessInsuranceTotal) {
        this.businessInsuranceTotal = businessInsuranceTotal;
    }

    public List<CarInsureDetailBean.BusinessInsuranceDetailBean> getBusinessInsuranceDetail() {
        return businessInsuranceDetail;
    }

    public void setBusinessInsuranceDetail(List<CarInsureDetailBean.BusinessInsuranceDetailBean> businessInsuranceDetail) {
        this.businessInsuranceDetail = businessInsuranceDetail;
    }

    public long getCarInitTime() {
        return carInitTime;
    }

    public void setCarInitTime(long carInitTime) {
        this.carInitTime = carInitTime;
    }

    public String getCarVinNo() {
        return carVinNo;
    }

    public void setCarVinNo(String carVinNo) {
        this.carVinNo = carVinNo;
    }

    public String getCarEngineNo() {
        return carEngineNo;
    }

    public void setCarEngineNo(String carEngineNo) {
        this.carEngineNo = carEngineNo;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getOwnerIdNo() {
        return ownerIdNo;
    }

    public void setOwnerIdNo(String ownerIdNo) {
        this.ownerIdNo = ownerIdNo;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerAddress() {
        return ownerAddress;
    }

    public void setOwnerAddress(String ownerAddress) {
        this.ownerAddress = ownerAddress;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyIdNo() {
        return applyIdNo;
    }

    public void setApplyIdNo(String applyIdNo) {
        this.applyIdNo = applyIdNo;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public String getApplyEmail() {
        return applyEmail;
    }

    public void setApplyEmail(String applyEmail) {
        this.applyEmail = applyEmail;
    }

    public String getApplyAddress() {
        return applyAddress;
    }

    public void setApplyAddress(String applyAddress) {
        this.applyAddress = applyAddress;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredIdNo() {
        return insuredIdNo;
    }

    public void setInsuredIdNo(String insuredIdNo) {
        this.insuredIdNo = insuredIdNo;
    }

    public String getInsuredPhone() {
        return insuredPhone;
    }

    public void setInsuredPhone(String insuredPhone) {
        this.insuredPhone = insuredPhone;
    }

    public String getInsuredEmail() {
        return insuredEmail;
    }

    public void setInsuredEmail(String insuredEmail) {
        this.insuredEmail = insuredEmail;
    }

    public String getInsuredAddress() {
        return insuredAddress;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    public static class BusinessInsuranceDetailBean {

        private String policyName;
        private String policyAmount;
        private String premiumAmount;

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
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

        public void setPremiumAmount(String premiumAmount) {
            this.premiumAmount = premiumAmount;
        }
    }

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
