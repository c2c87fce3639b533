/*
 * Holds a list of policy summaries; each CarInsureBean gives plate, company name, owner name,
 * creation time, policy amount and a long id.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /insurance/member/policy/list.
 */
public class CarInsureListBean {

    /**
     * No default list is set, so it is null until filled or set.
     */
    private List<CarInsureListBean.CarInsureBean> list;

    public List<CarInsureListBean.CarInsureBean> getList() {
        return list;
    }

    public void setList(List<CarInsureListBean.CarInsureBean> list) {
        this.list = list;
    }

    public static class CarInsureBean {

        private String plateNo;
        private String companyName;
        private String ownerName;
        /**
         * Named createdAt here but createTime in CarInsureDetailBean; both are raw long values.
         */
        private long createdAt;
        /**
         * Amount kept as a String, the same as in the detail bean.
         */
        private String policyAmount;
        /**
         * long id, unlike the int ids in other beans such as AddressBean.
         */
        private long id;

        public String getPlateNo() {
            return plateNo;
        }

        public void setPlateNo(String plateNo) {
            this.plateNo = plateNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public String getPolicyAmount() {
            return policyAmount;
        }

        public void setPolicyAmount(String policyAmount) {
            this.policyAmount = policyAmount;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
