/*
 * Collects what an order submission sends: buyer name and ID number, cart items, wallet use, a
 * note, the delivery address id, an invoice request and a confirm key, plus a list of health-exam
 * entries. The invoice part is an ApplyInvoiceParam object held by reference, and per-person exam
 * data sits in the nested HealthExamInfo list.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Request body of POST /order/generateOrderWithSign, POST /order/generateOrder, POST /order/direct/buy/generate/order and others.
 */
public class AffirmOrderTypeParam {

    private String realName;
    private String idCard;
    private List<AffirmOrderTypeParam.HealthExamInfo> healthExamInfos;
    /**
     * Ids are Long here while HealthExamInfo.cartId is an int; this field, the wallet flag, the
     * address id and the invoice have setters only, so they are never read back through this
     * class.
     */
    private List<Long> cartIds;
    private int useWalletBalance;
    private String note;
    private int memberReceiveAddressId;
    /**
     * Stores the caller's object itself, so later changes to that ApplyInvoiceParam show up here
     * too.
     */
    private ApplyInvoiceParam invoiceApply;
    private String confirmKey;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public List<AffirmOrderTypeParam.HealthExamInfo> getHealthExamInfos() {
        return healthExamInfos;
    }

    public void setHealthExamInfos(List<AffirmOrderTypeParam.HealthExamInfo> healthExamInfos) {
        this.healthExamInfos = healthExamInfos;
    }

    public void setCartIds(List<Long> cartIds) {
        this.cartIds = cartIds;
    }

    public void setUseWalletBalance(int useWalletBalance) {
        this.useWalletBalance = useWalletBalance;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setMemberReceiveAddressId(int memberReceiveAddressId) {
        this.memberReceiveAddressId = memberReceiveAddressId;
    }

    public void setInvoiceApply(ApplyInvoiceParam invoiceApply) {
        this.invoiceApply = invoiceApply;
    }

    public String getConfirmKey() {
        return confirmKey;
    }

    public void setConfirmKey(String confirmKey) {
        this.confirmKey = confirmKey;
    }

    /**
     * One exam booking per person, tied to a cart line through cartId; sex and gynaecology are
     * plain ints whose values this class does not check.
     */
    public static class HealthExamInfo {

        private String buyer;
        private String idCard;
        private int sex;
        private String phone;
        private String appointmentTime;
        private int cartId;
        /**
         * Write-only in this class: set through setGynaecology and never read back here.
         */
        private int gynaecology;

        public String getBuyer() {
            return buyer;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public void setGynaecology(int gynaecology) {
            this.gynaecology = gynaecology;
        }
    }
}
