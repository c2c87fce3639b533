/*
 * Holds the wallet balance and a page of its transaction records. Each ListBean gives a record's
 * type, name, description, time label and raw time, state label, the changed amount and a failure
 * reason.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /member/balanceDetail.
 */
public class BalanceDetailBean {

    private List<BalanceDetailBean.ListBean> list;
    /**
     * Kept as text rather than a number, so it is shown as given and needs parsing before any
     * arithmetic.
     */
    private String balance;

    public List<BalanceDetailBean.ListBean> getList() {
        return list;
    }

    public void setList(List<BalanceDetailBean.ListBean> list) {
        this.list = list;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public static class ListBean {

        private int id;
        private String transactionType;
        /**
         * Time appears twice: this ready-made label and the raw createTime long; neither is
         * derived from the other here.
         */
        private String transactionTimeLabel;
        private long createTime;
        private String transactionName;
        private String description;
        private String transactionStateLabel;
        /**
         * Double amount, unlike the String balance; the class does not keep the two consistent.
         */
        private double changeAmount;
        /**
         * Getter only; stays null unless written directly.
         */
        private String failReason;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getTransactionTimeLabel() {
            return transactionTimeLabel;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getTransactionName() {
            return transactionName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTransactionStateLabel() {
            return transactionStateLabel;
        }

        public double getChangeAmount() {
            return changeAmount;
        }

        public String getFailReason() {
            return failReason;
        }

    }
}
