/*
 * Holds the details of one activity ticket order and lets them travel between Android components
 * as a Parcelable. Data enters through the setters or the Parcel constructor and leaves through
 * the getters or writeToParcel. The only logic is in two getters, which replace a null or empty
 * ticket name or price with a default. The Parcel pair must write and read all 26 fields in the
 * same order and with matching types.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ActivitiesOrderDetailBean implements Parcelable {

    /**
     * Each field's type decides its Parcel calls: int fields use writeInt/readInt, long fields use
     * writeLong/readLong, and String fields use writeString/readString. Changing a type here means
     * changing both Parcel methods.
     */
    private int id;
    private int activityId;
    private String theme;
    private long createTime;
    private String state;
    private String cover;
    private int buyNum;
    private String ticketName;
    private String payAmount;
    private String orderNo;
    private int payType;
    private String realName;
    private String phone;
    private String sex;
    private String idNo;
    private String activityTime;
    private String ticketPrice;
    private long latestPayTime;
    private long cancelTime;
    private long usedTime;
    private String cancelRemark;
    /**
     * orderId is a long while id is an int, so the two go through different Parcel calls.
     */
    private long orderId;
    private long expiryStart;
    private long expiryEnd;
    private String cancelReason;
    private int refundState;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    /**
     * Returns "" when ticketName is null or empty, so callers can display or concatenate it
     * without a null check. writeToParcel still sends the raw field, including null.
     */
    public String getTicketName() {
        return TextUtils.isEmpty(ticketName) ? "" : ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    /**
     * Falls back to "0.00" when ticketPrice is null or empty. For example, a missing price reads
     * as "0.00", while a set value such as "12.50" is returned unchanged.
     */
    public String getTicketPrice() {
        return TextUtils.isEmpty(ticketPrice) ? "0.00" : ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public long getLatestPayTime() {
        return latestPayTime;
    }

    public void setLatestPayTime(long latestPayTime) {
        this.latestPayTime = latestPayTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(long usedTime) {
        this.usedTime = usedTime;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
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

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    /**
     * Returns 0 because the parcel holds only primitives and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, and the Parcel constructor must read them back in
     * exactly this sequence. Flags are ignored because no nested Parcelables are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.activityId);
        dest.writeString(this.theme);
        // This is a long; reading it back with readInt would misalign every field after it.
        dest.writeLong(this.createTime);
        dest.writeString(this.state);
        dest.writeString(this.cover);
        dest.writeInt(this.buyNum);
        dest.writeString(this.ticketName);
        dest.writeString(this.payAmount);
        dest.writeString(this.orderNo);
        dest.writeInt(this.payType);
        dest.writeString(this.realName);
        dest.writeString(this.phone);
        dest.writeString(this.sex);
        dest.writeString(this.idNo);
        dest.writeString(this.activityTime);
        // The raw ticketPrice is written, not the "0.00" fallback, so a null price stays null
        // after the round trip.
        dest.writeString(this.ticketPrice);
        dest.writeLong(this.latestPayTime);
        dest.writeLong(this.cancelTime);
        dest.writeLong(this.usedTime);
        dest.writeString(this.cancelRemark);
        dest.writeLong(this.orderId);
        dest.writeLong(this.expiryStart);
        dest.writeLong(this.expiryEnd);
        dest.writeString(this.cancelReason);
        dest.writeInt(this.refundState);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one.
     * Without it, callers could not create an empty order to fill through the setters.
     */
    public ActivitiesOrderDetailBean() {
    }

    /**
     * Reads the same 26 values, in the same order and with the same types, as writeToParcel.
     * Adding a field means inserting matching calls at the same position in both methods.
     */
    protected ActivitiesOrderDetailBean(Parcel in) {
        this.id = in.readInt();
        this.activityId = in.readInt();
        this.theme = in.readString();
        this.createTime = in.readLong();
        this.state = in.readString();
        this.cover = in.readString();
        this.buyNum = in.readInt();
        this.ticketName = in.readString();
        this.payAmount = in.readString();
        this.orderNo = in.readString();
        this.payType = in.readInt();
        this.realName = in.readString();
        this.phone = in.readString();
        this.sex = in.readString();
        this.idNo = in.readString();
        this.activityTime = in.readString();
        this.ticketPrice = in.readString();
        this.latestPayTime = in.readLong();
        this.cancelTime = in.readLong();
        this.usedTime = in.readLong();
        this.cancelRemark = in.readString();
        this.orderId = in.readLong();
        this.expiryStart = in.readLong();
        this.expiryEnd = in.readLong();
        this.cancelReason = in.readString();
        this.refundState = in.readInt();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild instances
     * from a Parcel.
     */
    public static final Creator<ActivitiesOrderDetailBean> CREATOR = new Creator<ActivitiesOrderDetailBean>() {
        @Override
        public ActivitiesOrderDetailBean createFromParcel(Parcel source) {
            return new ActivitiesOrderDetailBean(source);
        }

        @Override
        public ActivitiesOrderDetailBean[] newArray(int size) {
            return new ActivitiesOrderDetailBean[size];
        }
    };
}
