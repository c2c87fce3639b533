/*
 * Holds one income or withdrawal transaction record and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same seventeen fields in the
 * same order, with strings and longs interleaved. getProStatusName derives a status name from the
 * transaction type and processing status codes and stores it in proStatusName, which is then
 * parcelled with the rest. The three bank getters turn null or empty values into "", while the
 * other getters return fields as stored.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class IncomeList implements Parcelable {
    private String walletId;
    private String mctOrderNo;
    private String transOrderNo;
    private String transAmt;
    private String transFee;
    private String procStatus;
    private String bankAcctNo;
    private long transTime;
    private String procResultDscrb;
    private String bankName;
    private String bankAcctName;
    private long applyTime;//申请提现时间
    private long bankHandlerTime;//银行处理完成时间
    private String amtSymbol;
    private String remark;
    private String proStatusName;
    private String transTypes;  //交易类型
    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel keeps no field names, so
     * reordering or adding a read here without the matching write shifts every later value, such
     * as a readLong landing where a string was written.
     */
    protected IncomeList(Parcel in) {
        walletId = in.readString();
        mctOrderNo = in.readString();
        transOrderNo = in.readString();
        transTime = in.readLong();
        procStatus = in.readString();
        transAmt = in.readString();
        transFee = in.readString();
        bankAcctNo = in.readString();
        bankAcctName = in.readString();
        bankName = in.readString();
        remark=in.readString();
        applyTime=in.readLong();
        amtSymbol=in.readString();
        bankHandlerTime=in.readLong();
        procResultDscrb=in.readString();
        proStatusName=in.readString();
        transTypes=in.readString();

    }

    /**
     * Required by the Parcelable contract so Android can rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<IncomeList> CREATOR = new Creator<IncomeList>() {
        @Override
        public IncomeList createFromParcel(Parcel in) {
            return new IncomeList(in);
        }

        @Override
        public IncomeList[] newArray(int size) {
            return new IncomeList[size];
        }
    };



    /**
     * Switches first on transTypes, then on procStatus. A null transTypes throws
     * NullPointerException, because a Java String switch calls hashCode; procStatus must likewise
     * be non-null when transTypes is "1", "2" or "3". When both codes match a case, proStatusName
     * is overwritten. Any other pair, such as transTypes "4" or procStatus "5", keeps the value
     * read from the parcel and returns it. Because the field itself is assigned, a later
     * writeToParcel carries the derived value.
     */
    public String getProStatusName() {
        switch (transTypes){
            case "1":
                switch (procStatus){
                    case "0":proStatusName="";break;
                    case "1":proStatusName="";break;
                    case "2":proStatusName="";break;
                    case "3":proStatusName="";break;
                    case "4":proStatusName="";break;
                }
                break;
            case "2":
                switch (procStatus){
                    case "0":proStatusName="";break;
                    case "1":proStatusName="";break;
                    case "2":proStatusName="";break;
                    case "3":proStatusName="";break;
                    case "4":proStatusName="";break;
                }
                break;
            case "3":
                switch (procStatus){
                    case "0":proStatusName="";break;
                    case "1":proStatusName="";break;
                    case "2":proStatusName="";break;
                    case "3":proStatusName="";break;
                    case "4":proStatusName="";break;
                }
                break;
        }
        return proStatusName;
    }

    public String getProcResultDscrb() {
        return procResultDscrb;
    }
    public long getApplyTime() {
        return applyTime;
    }

    public String getAmtSymbol() {
        return amtSymbol;
    }

    public long getBankHandlerTime() {
        return bankHandlerTime;
    }
    public String getTransFee() {
        return transFee;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so callers get "" instead of null and can
     * display it without a null check; the two getters below work the same way.
     */
    public String getBankAcctNo() {
        if (TextUtils.isEmpty(bankAcctNo))return "";
        return bankAcctNo;
    }

    public String getBankAcctName() {
        if (TextUtils.isEmpty(bankAcctName))return "";
        return bankAcctName;
    }

    public String getBankName() {
        if (TextUtils.isEmpty(bankName))return "";
        return bankName;
    }

    public String getRemark() {
        return remark;
    }

    public String getTransTypes() {
        return transTypes;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getMctOrderNo() {
        return mctOrderNo;
    }

    public String getTransOrderNo() {
        return transOrderNo;
    }

    public long getTransTime() {
        return transTime;
    }

    public String getProcStatus() {
        return procStatus;
    }

    public String getTransAmt() {
        return transAmt;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor's read order field for field; flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(walletId);
        dest.writeString(mctOrderNo);
        dest.writeString(transOrderNo);
        dest.writeLong(transTime);
        dest.writeString(procStatus);
        dest.writeString(transAmt);
        dest.writeString(transFee);
        dest.writeString(bankAcctNo);
        dest.writeString(bankAcctName);
        dest.writeString(bankName);
        dest.writeString(remark);
        dest.writeLong(applyTime);
        dest.writeString(amtSymbol);
        dest.writeLong(bankHandlerTime);
        dest.writeString(procResultDscrb);
        dest.writeString(proStatusName);
        dest.writeString(transTypes);


    }
}
