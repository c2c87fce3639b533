/*
 * Holds one chosen filter as a group id and an option value. It implements Parcelable, so it can
 * travel in Android Intents and Bundles.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chosen activity filter: the group id and the chosen option value.
 */
public class ScreenBean implements Parcelable {

    private String value;
    private int id;

    public ScreenBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, value then id. Changing the order
     * in one method but not the other corrupts the restored bean.
     */
    protected ScreenBean(Parcel in) {
        value = in.readString();
        id = in.readInt();
    }

    public static final Creator<ScreenBean> CREATOR = new Creator<ScreenBean>() {
        @Override
        public ScreenBean createFromParcel(Parcel in) {
            return new ScreenBean(in);
        }

        @Override
        public ScreenBean[] newArray(int size) {
            return new ScreenBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeInt(id);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
