/*
 * One after-sale request. It holds product details, the request type, status, latest log entry,
 * refund amount, pickup flag, return address, handling note, courier, tracking number and order
 * number. It is the element type of ReturnApplyBean's list. The class and each nested bean
 * implement Serializable, so Java serialization can write the whole object graph. Adding a field
 * whose type is not serializable would make that throw NotSerializableException.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.io.Serializable;

/**
 * An after-sale request of ReturnApplyBean; Serializable because it goes to the slip-number
 * screen in a Bundle.
 */
public class ReturnApplyListBean implements Serializable {

    private int id;
    /**
     * createTime is a long whose unit is not fixed here. It is stored and returned unchanged.
     */
    private long createTime;
    private String productName;
    /**
     * The price and refund amount are strings, so totals or comparisons need parsing. Several
     * fields, these included, have getters only and come only from the reply data.
     */
    private String productRealPrice;
    private int productCount;
    private String applyTypeName;
    /**
     * applyType holds a code as a string and applyTypeName holds its display text. They are
     * separate fields, and nothing here keeps them consistent.
     */
    private String applyType;
    private String productPic;
    private String status;
    private ReturnApplyListBean.LatestLogBean latestLog;
    private String returnAmount;
    /**
     * isPickUp is an int flag rather than a boolean. Its values are not defined in this class, and
     * it defaults to 0 when absent.
     */
    private int isPickUp;
    /**
     * The nested beans are null when the reply data leaves them out. Code that reads
     * companyAddress, latestLog or runoExpress must check for null first.
     */
    private ReturnApplyListBean.CompanyAddressBean companyAddress;
    private String handleNote;
    private ReturnApplyListBean.RunoExpressBean runoExpress;
    private String expressNo;
    private String orderSn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductRealPrice() {
        return productRealPrice;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getApplyTypeName() {
        return applyTypeName;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ReturnApplyListBean.LatestLogBean getLatestLog() {
        return latestLog;
    }

    public String getReturnAmount() {
        return returnAmount;
    }

    public int getIsPickUp() {
        return isPickUp;
    }

    public ReturnApplyListBean.CompanyAddressBean getCompanyAddress() {
        return companyAddress;
    }

    public String getHandleNote() {
        return handleNote;
    }

    public ReturnApplyListBean.RunoExpressBean getRunoExpress() {
        return runoExpress;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * The return address, with a contact name and phone. region has no setter, so it comes only
     * from the reply data.
     */
    public static class CompanyAddressBean implements Serializable {

        private String province;
        private String city;
        private String region;
        private String detailAddress;
        private String name;
        private String phone;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Holds only the text of the newest log entry.
     */
    public static class LatestLogBean implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * The courier, holding only its name. The tracking number is kept in expressNo on the outer
     * bean.
     */
    public static class RunoExpressBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
