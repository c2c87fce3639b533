/*
 * Describes one balance transaction record, including its amount, bank card, type, state and
 * times, and exposes it through getters only.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class BalanceInfo {

    /**
     * There are no setters and no constructor that takes values, so nothing in this class assigns
     * these fields. An instance made with new holds null strings and zero times.
     */
    private String id;
    private String packageName;
    private String purchaserName;
    private String bankName;
    private String accountName;
    private String cardNo;
    /**
     * The amount is kept as a String and returned as is, with no parsing or formatting here.
     */
    private String changeAmount;
    private String transactionType;
    private String description;
    private String orderNo;
    private long createTime;
    private long complateTime;
    private String transactionName;
    private String transactionState;
    /**
     * The state and time labels are stored alongside transactionState and createTime; this class
     * does not derive them from those fields.
     */
    private String transactionStateLabel;
    private String transactionTimeLabel;
    private String failReason;

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getComplateTime() {
        return complateTime;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public String getTransactionState() {
        return transactionState;
    }

    public String getTransactionStateLabel() {
        return transactionStateLabel;
    }

    public String getTransactionTimeLabel() {
        return transactionTimeLabel;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
