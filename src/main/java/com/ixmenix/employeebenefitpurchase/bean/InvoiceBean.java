/*
 * Holds one invoice profile: title, tax number, registered address and phone, bank name and
 * account number, and an id, all stored as given.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /member/invoiceInfoDetail.
 */
public class InvoiceBean {

    private String title;
    private String taxNo;
    private String registerAddress;
    /**
     * Getter only, so app code can read the phone but not set it here.
     */
    private String registerTel;
    private String bankName;
    private String bankNo;
    /**
     * Long id that stays 0 until set.
     */
    private long id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterTel() {
        return registerTel;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
