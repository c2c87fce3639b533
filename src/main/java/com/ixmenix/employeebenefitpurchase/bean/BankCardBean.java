/*
 * Carries one bank card's id, type, number, bank name and color type. It passes them between
 * Android components as a Parcelable, writing and reading the five fields in the same order.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardBean implements Parcelable {
    private int id;
    private String type;
    private String cardNo;
    private String bankName;
    private int colorType;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getColorType() {
        return colorType;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor field for field: id, type, cardNo,
     * bankName, colorType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.type);
        dest.writeString(this.cardNo);
        dest.writeString(this.bankName);
        dest.writeInt(this.colorType);
    }

    /**
     * This is the only constructor and there is no no-argument one. Code outside this package and
     * its subclasses cannot call new and gets instances through CREATOR.
     */
    protected BankCardBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.cardNo = in.readString();
        this.bankName = in.readString();
        this.colorType = in.readInt();
    }

    /**
     * Must be public static and named CREATOR for Android to rebuild the card from a Parcel.
     */
    public static final Parcelable.Creator<BankCardBean> CREATOR = new Parcelable.Creator<BankCardBean>() {
        @Override
        public BankCardBean createFromParcel(Parcel source) {
            return new BankCardBean(source);
        }

        @Override
        public BankCardBean[] newArray(int size) {
            return new BankCardBean[size];
        }
    };
}
