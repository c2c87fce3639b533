/*
 * Gathers many separate counters and amounts into one object, each with a plain getter and, for
 * most, a setter. Money values come in mixed types: payAmount and withdrawFee are Strings while
 * rest, withdraw and balance are doubles, so callers handle them differently.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import com.google.gson.annotations.SerializedName;

public class CommBean {

    /**
     * payAmount : 待付款订单金额
     * orderId : 待付款id
     * delivery : 待收货数量
     * undelivered : 待发货数量
     * signed : 待评价数量
     * unpaid : 代付款数量
     * return : 退货退款数量
     */
    private String    withdrawFee;   //提现手续费
    private String    withdrawRuleUrl;//提现规则
    /**
     * rest, withdraw, withdrawFee and withdrawRuleUrl have getters but no setters; nothing in this
     * class assigns them.
     */
    private double    rest;
    private double    withdraw;//可提现余额
    private String    payAmount;
    private int       orderId;
    private int       delivery;
    private int       undelivered;
    private int       signed;
    private int       unpaid;
    /**
     * "return" is a Java keyword, so this annotation makes Gson map the JSON key "return" onto the
     * field returnX. Renaming the field keeps the mapping, but changing the annotation value
     * breaks it.
     */
    @SerializedName("return")
    private int       returnX;
    private int       topicCount;
    /**
     * id is a long while orderId is an int; the two hold separate values with no link in this
     * class.
     */
    private long      id;
    /**
     * Gson matches fields by name by default, so this field reads the JSON key isMustLogin. The
     * getter and setter names drop the prefix, but that does not affect the mapping.
     */
    private boolean   isMustLogin;
    private double    balance;
    private int       unreadNumber;   //未读消息数

    public String getWithdrawRuleUrl() {
        return withdrawRuleUrl;
    }

    public String getWithdrawFee() {
        return withdrawFee;
    }

    public double getRest() {
        return rest;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public boolean isMustLogin() {
        return isMustLogin;
    }

    public void setMustLogin(boolean mustLogin) {
        isMustLogin = mustLogin;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getUnreadNumber() {
        return unreadNumber;
    }

    public void setUnreadNumber(int unreadNumber) {
        this.unreadNumber = unreadNumber;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public int getUndelivered() {
        return undelivered;
    }

    public void setUndelivered(int undelivered) {
        this.undelivered = undelivered;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public int getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(int unpaid) {
        this.unpaid = unpaid;
    }

    public int getReturnX() {
        return returnX;
    }

    public void setReturnX(int returnX) {
        this.returnX = returnX;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
