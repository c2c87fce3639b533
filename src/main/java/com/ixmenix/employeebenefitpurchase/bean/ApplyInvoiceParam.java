/*
 * Carries an invoice request: type, title kind and title, email, tax number, registered address,
 * bank details and the receiver's name, phone, address and region ids. It implements Parcelable so
 * an instance can travel in an Intent or Bundle; writeToParcel writes the fields and the Parcel
 * constructor reads them back in the same fixed order. The two must stay in step, since a Parcel
 * keeps no field names.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request body of POST /member/invoiceApply.
 * Also carried between screens as a Parcelable.
 */
public class ApplyInvoiceParam implements Parcelable {

    private String invoiceType;
    private String titleType;
    private String title;
    private String email;
    private String taxNo;
    private String registerAddress;
    private String receiverPhone;
    private String bankName;
    private String bankNo;
    /**
     * The only long field, written with writeLong and read with readLong; changing its type means
     * changing both sides.
     */
    private long invoiceId;
    private String receiverName;
    private String receiverAddress;
    private String area;
    private int receiverProvinceId;
    private int receiverCityId;
    private int receiverDistrictId;

    /**
     * Empty constructor for building a request field by field; every String starts as null, the
     * long and the ints as 0.
     */
    public ApplyInvoiceParam() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; reading one out of place would
     * shift every later field, for example a String read where the long invoiceId sits.
     */
    protected ApplyInvoiceParam(Parcel in) {
        invoiceType = in.readString();
        titleType = in.readString();
        title = in.readString();
        email = in.readString();
        taxNo = in.readString();
        registerAddress = in.readString();
        receiverPhone = in.readString();
        bankName = in.readString();
        bankNo = in.readString();
        invoiceId = in.readLong();
        receiverName = in.readString();
        receiverAddress = in.readString();
        area = in.readString();
        receiverProvinceId = in.readInt();
        receiverCityId = in.readInt();
        receiverDistrictId = in.readInt();
    }

    /**
     * Static CREATOR that Android looks up to rebuild instances from a Parcel; createFromParcel
     * hands the Parcel to the constructor above.
     */
    public static final Creator<ApplyInvoiceParam> CREATOR = new Creator<ApplyInvoiceParam>() {
        @Override
        public ApplyInvoiceParam createFromParcel(Parcel in) {
            return new ApplyInvoiceParam(in);
        }

        @Override
        public ApplyInvoiceParam[] newArray(int size) {
            // Gives a typed array of the asked size with every slot null, as Parcelable arrays
            // need.
            return new ApplyInvoiceParam[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: nine Strings, invoiceId, three Strings, then province, city and district
        // ids; a new field must be added at the same place here and in the Parcel constructor.
        dest.writeString(invoiceType);
        dest.writeString(titleType);
        dest.writeString(title);
        dest.writeString(email);
        dest.writeString(taxNo);
        dest.writeString(registerAddress);
        dest.writeString(receiverPhone);
        dest.writeString(bankName);
        dest.writeString(bankNo);
        dest.writeLong(invoiceId);
        dest.writeString(receiverName);
        dest.writeString(receiverAddress);
        dest.writeString(area);
        dest.writeInt(receiverProvinceId);
        dest.writeInt(receiverCityId);
        dest.writeInt(receiverDistrictId);
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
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

    public long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getReceiverProvinceId() {
        return receiverProvinceId;
    }

    public void setReceiverProvinceId(int receiverProvinceId) {
        this.receiverProvinceId = receiverProvinceId;
    }

    /**
     * receiverCityId and receiverDistrictId have setters but no getters, yet both are still
     * written to and read from the Parcel.
     */
    public void setReceiverCityId(int receiverCityId) {
        this.receiverCityId = receiverCityId;
    }

    public void setReceiverDistrictId(int receiverDistrictId) {
        this.receiverDistrictId = receiverDistrictId;
    }
}
