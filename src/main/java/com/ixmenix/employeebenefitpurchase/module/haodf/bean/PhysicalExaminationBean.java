/*
 * Describes one health-check order: its state, merchant, product, price, order number, the times
 * of creation, service and appointment, the store it is held at and the examinee's details. Money
 * and state are kept as strings, every time as a long and the store as a nested StoreBean. Some
 * fields, such as the service window and appointment phone, have getters only, so this class
 * offers no way to set them.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.bean;

/**
 * Data of the reply to GET /app/healthService/examinationDetail.
 */
public class PhysicalExaminationBean {

    private String state;
    private String merchantName;
    private String productPic;
    private String productName;
    private String productTitle;
    private int productQuantity;
    /**
     * The paid amount is a String, so any sum or comparison needs parsing first; nothing here
     * checks its format.
     */
    private String realAmount;
    /**
     * These time fields are longs with no unit fixed in this class, and each reads 0 when absent.
     */
    private long createdAt;
    private String orderSn;
    private long serviceStartTime;
    private long serviceEndTime;
    private long appointmentSuccessTime;
    private long appointmentTime;
    /**
     * The store is a whole nested StoreBean and is null until filled; callers must check before
     * reading its name or address.
     */
    private StoreBean runoStoreDtoBean;
    private int storeNum;
    private String appointmentPhone;
    private String name;
    /**
     * Name, ID card number and phone are plain strings with no format or length checks in this
     * bean.
     */
    private String idCard;
    private String phone;
    /**
     * Sex is an int code whose values are not defined in this class; it reads 0 when unset.
     */
    private int sex;
    /**
     * A boolean defaults to false, so a missing value reads the same as an explicit false.
     */
    private boolean gynaecology;
    private long merchantId;
    private long id;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getServiceStartTime() {
        return serviceStartTime;
    }

    public long getServiceEndTime() {
        return serviceEndTime;
    }

    public long getAppointmentSuccessTime() {
        return appointmentSuccessTime;
    }

    public long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public StoreBean getRunoStoreDtoBean() {
        return runoStoreDtoBean;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public String getAppointmentPhone() {
        return appointmentPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isGynaecology() {
        return gynaecology;
    }

    public void setGynaecology(boolean gynaecology) {
        this.gynaecology = gynaecology;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
