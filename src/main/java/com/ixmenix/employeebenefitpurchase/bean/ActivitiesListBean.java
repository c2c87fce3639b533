/*
 * Wraps a set of activity summaries. The outer object holds only the list. Each ListBean carries
 * the id, album pictures, theme, application count, sign-up fee as a string and the sign-up window
 * as two long values.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to POST /runoActivity/list.
 */
public class ActivitiesListBean {

    /**
     * Null until set, which callers treat the same as having no activities.
     */
    private List<ActivitiesListBean.ListBean> list;

    public List<ActivitiesListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<ActivitiesListBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Held as a long, so ids beyond the int range keep their value.
         */
        private long id;
        private String productAlbumPics;
        private String theme;
        private int applyNum;
        /**
         * A string, so the fee is shown as received, with no parsing.
         */
        private String signUpFee;
        /**
         * The sign-up window bounds are 0 when not set, and nothing here checks their order.
         */
        private long signUpBeginTime;
        private long signUpEndTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getProductAlbumPics() {
            return productAlbumPics;
        }

        public void setProductAlbumPics(String productAlbumPics) {
            this.productAlbumPics = productAlbumPics;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public String getSignUpFee() {
            return signUpFee;
        }

        public void setSignUpFee(String signUpFee) {
            this.signUpFee = signUpFee;
        }

        public long getSignUpBeginTime() {
            return signUpBeginTime;
        }

        public void setSignUpBeginTime(long signUpBeginTime) {
            this.signUpBeginTime = signUpBeginTime;
        }

        public long getSignUpEndTime() {
            return signUpEndTime;
        }

        public void setSignUpEndTime(long signUpEndTime) {
            this.signUpEndTime = signUpEndTime;
        }
    }
}
