/*
 * Wraps a list of consultation records, each a ListBean with a product name, a state text, a
 * message, a creation time and a detail link; the outer class only holds and hands back that list.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.bean;

import java.util.List;

/**
 * Data of the reply to GET /app/healthService/inquiryList.
 */
public class DiagnoseListBean {

    /**
     * The getter returns this same list object, not a copy, and it stays null until set.
     */
    private List<DiagnoseListBean.ListBean> list;

    public List<DiagnoseListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<DiagnoseListBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String productName;
        private String stateExplain;
        private String haodfInquiryMessage;
        /**
         * A plain long with no unit fixed in this class; it reads 0 when never set.
         */
        private long createdAt;
        private String detailUrl;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getStateExplain() {
            return stateExplain;
        }

        public String getHaodfInquiryMessage() {
            return haodfInquiryMessage;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

    }
}
