/*
 * Models one order in full: its items, money amounts, status, payment details, receiver address
 * and contact, deliveries and health-service entries. HealthInfoListBean links a merchant to a
 * PhysicalExaminationBean and a StoreBean. OrderItemListBean is one line item and, unlike the
 * enclosing bean, can be written to and read from a Parcel. Delivery entries reuse
 * OrderListBean.ListBean.DeliveryList, so that type is shared by the list and detail shapes.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixmenix.employeebenefitpurchase.module.haodf.bean.PhysicalExaminationBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.StoreBean;

import java.util.List;

/**
 * Data of the reply to GET /order/detail/{orderId}, GET /order/recharge/order/detail/{orderId}.
 */
public class OrderDetailBean {

    /**
     * Each element is the nested Parcelable type, so a single item can go into a Bundle even
     * though the whole order cannot.
     */
    private List<OrderDetailBean.OrderItemListBean> orderItemList;
    private String orderSn;
    /**
     * payAmount, orderNeedPayAmount, totalAmount and freightAmount are all Strings, while
     * OrderItemListBean.realAmount is a double, so any arithmetic across them needs parsing first.
     */
    private String payAmount;
    /**
     * A String status for recharge, separate from the int status below, and it has only a getter.
     */
    private String rechargeStatus;
    private int status;
    private long createdAt;
    private int payType;
    private long latestPayTime;
    private String orderNeedPayAmount;
    /**
     * The order id is a long while OrderItemListBean.orderId is an int, so copying this id into an
     * item narrows it and loses ids above the int range.
     */
    private long id;
    /**
     * Province, city, region and detail address have getters only, so they can be read but not set
     * through this class.
     */
    private String receiverProvince;
    private String receiverCity;
    private String receiverRegion;
    private String receiverDetailAddress;
    private String receiverName;
    private String receiverPhone;
    private List<OrderDetailBean.HealthInfoListBean> healthInfoList;
    private String totalAmount;
    private String freightAmount;
    /**
     * An int with only a getter, and this class doesn't interpret its values.
     */
    private int walletPaid;
    private String buyIdNo;
    /**
     * Same element type as OrderListBean.ListBean's delivery list, so editing DeliveryList changes
     * both reply shapes.
     */
    private List<OrderListBean.ListBean.DeliveryList> deliveryList;
    private String deliverySn;

    public List<OrderDetailBean.OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderDetailBean.OrderItemListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getRechargeStatus() {
        return rechargeStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getLatestPayTime() {
        return latestPayTime;
    }

    public void setLatestPayTime(long latestPayTime) {
        this.latestPayTime = latestPayTime;
    }

    public String getOrderNeedPayAmount() {
        return orderNeedPayAmount;
    }

    public void setOrderNeedPayAmount(String orderNeedPayAmount) {
        this.orderNeedPayAmount = orderNeedPayAmount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverRegion() {
        return receiverRegion;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public List<OrderDetailBean.HealthInfoListBean> getHealthInfoList() {
        return healthInfoList;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public int getWalletPaid() {
        return walletPaid;
    }

    public String getBuyIdNo() {
        return buyIdNo;
    }

    public List<OrderListBean.ListBean.DeliveryList> getDeliveryList() {
        return deliveryList;
    }

    public void setDeliveryList(List<OrderListBean.ListBean.DeliveryList> deliveryList) {
        this.deliveryList = deliveryList;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    /**
     * Links one merchant to its service info and one nearby store. Only merchantName and
     * merchantId have setters, and the other three fields are read-only here.
     */
    public static class HealthInfoListBean {

        private String merchantName;
        /**
         * A count kept apart from nearbyStore, which holds a single StoreBean rather than a list.
         */
        private int nearbyStoreNumber;
        private PhysicalExaminationBean serviceInfo;
        private StoreBean nearbyStore;
        private long merchantId;

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public int getNearbyStoreNumber() {
            return nearbyStoreNumber;
        }

        public PhysicalExaminationBean getServiceInfo() {
            return serviceInfo;
        }

        public StoreBean getNearbyStore() {
            return nearbyStore;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }
    }

    /**
     * One order line that can cross component boundaries in a Parcel. writeToParcel and
     * OrderItemListBean(Parcel) must list the fifteen fields in the same order with matching
     * types.
     */
    public static class OrderItemListBean implements Parcelable {

        private String productPic;
        private String productName;
        private String productPrice;
        private int productQuantity;
        private int orderId;
        private int productId;
        private double realAmount;
        private String productAttr;
        private String productRechargeType;
        private String rechargeNumber;
        private String rechargeTypeName;
        private long cardDeadline;
        private String cardLink;
        private String cardPwd;
        private String cardNumber;

        public OrderItemListBean() {
        }

        /**
         * Reads in writeToParcel's order: three Strings, three ints, a double, four Strings, a
         * long, then three Strings. A single mismatch shifts every later field.
         */
        protected OrderItemListBean(Parcel in) {
            productPic = in.readString();
            productName = in.readString();
            productPrice = in.readString();
            productQuantity = in.readInt();
            orderId = in.readInt();
            productId = in.readInt();
            realAmount = in.readDouble();
            productAttr = in.readString();
            productRechargeType = in.readString();
            rechargeNumber = in.readString();
            rechargeTypeName = in.readString();
            cardDeadline = in.readLong();
            cardLink = in.readString();
            cardPwd = in.readString();
            cardNumber = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR. newArray supplies typed arrays of the
         * given size when a Parcel holds an array of items.
         */
        public static final Creator<OrderItemListBean> CREATOR = new Creator<OrderItemListBean>() {
            @Override
            public OrderItemListBean createFromParcel(Parcel in) {
                return new OrderItemListBean(in);
            }

            @Override
            public OrderItemListBean[] newArray(int size) {
                return new OrderItemListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(productPic);
            dest.writeString(productName);
            dest.writeString(productPrice);
            dest.writeInt(productQuantity);
            dest.writeInt(orderId);
            dest.writeInt(productId);
            dest.writeDouble(realAmount);
            dest.writeString(productAttr);
            dest.writeString(productRechargeType);
            dest.writeString(rechargeNumber);
            dest.writeString(rechargeTypeName);
            // cardDeadline is a primitive long, so an item whose deadline was never set parcels it
            // as 0, not null.
            dest.writeLong(cardDeadline);
            dest.writeString(cardLink);
            dest.writeString(cardPwd);
            dest.writeString(cardNumber);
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

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public int getProductQuantity() {
            return productQuantity;
        }

        public void setProductQuantity(int productQuantity) {
            this.productQuantity = productQuantity;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public double getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(double realAmount) {
            this.realAmount = realAmount;
        }

        public String getProductAttr() {
            return productAttr;
        }

        public void setProductAttr(String productAttr) {
            this.productAttr = productAttr;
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

        /**
         * rechargeTypeName, cardLink, cardPwd and cardNumber have getters only, yet the Parcel
         * still writes and reads all four.
         */
        public String getRechargeTypeName() {
            return rechargeTypeName;
        }

        public long getCardDeadline() {
            return cardDeadline;
        }

        public void setCardDeadline(long cardDeadline) {
            this.cardDeadline = cardDeadline;
        }

        public String getCardLink() {
            return cardLink;
        }

        public String getCardPwd() {
            return cardPwd;
        }

        public String getCardNumber() {
            return cardNumber;
        }

    }
}
