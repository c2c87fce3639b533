/*
 * Holds one record of identifiers, receiver, reason, note and timing values, plus three display
 * fields, with every member a plain getter or setter and no checks or derived values. Until set,
 * the long and int fields are 0, the booleans are false and the strings are null.
 */
package com.ixmenix.employeebenefitpurchase.bean;

// 送礼提醒
public class GiftBean {
    private long id;
    private long memberId;
    private String receiver;
    private String reason;
    private long giveTime;
    private String giveTimeType;
    private String note;
    private String remindOfDay;
    private long createTime;
    private int remindDistanceNow;
    private boolean remind;

    /**
     * These three fields are set only through their own setters; nothing in this class computes
     * them from giveTime or the other record fields.
     */
    private String time;
    private boolean isTitle;
    private int giveGiftDistanceNow;

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setGiveTime(long giveTime) {
        this.giveTime = giveTime;
    }

    public void setGiveTimeType(String giveTimeType) {
        this.giveTimeType = giveTimeType;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRemindOfDay(String remindOfDay) {
        this.remindOfDay = remindOfDay;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setRemindDistanceNow(int remindDistanceNow) {
        this.remindDistanceNow = remindDistanceNow;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public void setGiveGiftDistanceNow(int giveGiftDistanceNow) {
        this.giveGiftDistanceNow = giveGiftDistanceNow;
    }

    public int getGiveGiftDistanceNow() {
        return giveGiftDistanceNow;
    }

    public int getRemindDistanceNow() {
        return remindDistanceNow;
    }

    public boolean isRemind() {
        return remind;
    }

    /**
     * The boolean field isTitle is exposed as isTitle() and setTitle(), so under JavaBeans naming
     * its property name is title, not isTitle.
     */
    public boolean isTitle() {
        return isTitle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public long getId() {
        return id;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReason() {
        return reason;
    }

    public long getGiveTime() {
        return giveTime;
    }

    public String getGiveTimeType() {
        return giveTimeType;
    }

    public String getNote() {
        return note;
    }

    public String getRemindOfDay() {
        return remindOfDay;
    }

    public long getCreateTime() {
        return createTime;
    }
}
