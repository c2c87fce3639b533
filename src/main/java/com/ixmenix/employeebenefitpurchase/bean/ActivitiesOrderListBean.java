/*
 * Holds one activity order row as plain fields with getters and setters. It has ids for the row,
 * its order and its activity. It has a refund state as an int and an order state as a string, and
 * a creation time, validity start and end as long values. It also has the quantity, the paid
 * amount and ticket price as strings, and the cover, theme and ticket name for display.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /runoActivity/myOrderList.
 */
public class ActivitiesOrderListBean {

    /**
     * There are three separate identifiers: id for this row, orderId for the order and activityId
     * for the activity. Each is a long that defaults to 0.
     */
    private long id;
    /**
     * refundState is a number while state is a string. The class defines no allowed values for
     * either.
     */
    private int refundState;
    private long createTime;
    private String state;
    private int buyNum;
    /**
     * Money is kept as a string so the amount shows its received digits. No total is worked out
     * here from ticketPrice and buyNum.
     */
    private String payAmount;
    /**
     * The validity bounds are 0 when not set, and nothing checks that the start comes before the
     * end.
     */
    private long expiryStart;
    private long expiryEnd;
    private String cover;
    private String theme;
    private String ticketName;
    private String ticketPrice;
    private long orderId;
    private long activityId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public long getExpiryStart() {
        return expiryStart;
    }

    public void setExpiryStart(long expiryStart) {
        this.expiryStart = expiryStart;
    }

    public long getExpiryEnd() {
        return expiryEnd;
    }

    public void setExpiryEnd(long expiryEnd) {
        this.expiryEnd = expiryEnd;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }
}
