/*
 * One goods line as shown in the order lists, with quantity, name, picture, paid amount,
 * attributes, product id and recharge fields. OrderListBean.ListBean and its DeliveryList both
 * hold lists of it.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * A goods line of an order in the order lists.
 */
public class OrderItemProductListBean {

    /**
     * Unlike OrderDetailBean.OrderItemListBean, this class is not Parcelable, so it can't go into
     * a Bundle as it is.
     */
    private int productQuantity;
    private String productName;
    private String productPic;
    /**
     * realAmount is a String here but a double in OrderDetailBean.OrderItemListBean, so moving
     * values between the two needs a conversion.
     */
    private String realAmount;
    private String productAttr;
    /**
     * productId is a long here but an int in OrderDetailBean.OrderItemListBean, so converting down
     * loses ids above the int range.
     */
    private long productId;
    private String productRechargeType;
    private String rechargeNumber;
    /**
     * A primitive long, so an unset deadline reads as 0.
     */
    private long cardDeadline;

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getProductAttr() {
        return productAttr;
    }

    public void setProductAttr(String productAttr) {
        this.productAttr = productAttr;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductRechargeType() {
        return productRechargeType;
    }

    public void setProductRechargeType(String productRechargeType) {
        this.productRechargeType = productRechargeType;
    }

    public String getRechargeNumber() {
        return rechargeNumber;
    }

    public void setRechargeNumber(String rechargeNumber) {
        this.rechargeNumber = rechargeNumber;
    }

    public long getCardDeadline() {
        return cardDeadline;
    }

    public void setCardDeadline(long cardDeadline) {
        this.cardDeadline = cardDeadline;
    }
}
