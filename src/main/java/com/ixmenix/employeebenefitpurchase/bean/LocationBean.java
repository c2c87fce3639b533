/*
 * Holds one place (address text, a latitude/longitude pair, province, city, district and detail
 * parts, an id and a flag) and moves it between Android components through a Parcel. writeToParcel
 * and the Parcel constructor form a pair. CREATOR calls that constructor, which must read each of
 * the nine fields with the matching type and in the same order that writeToParcel wrote them.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A located or chosen address with its coordinates (Parcelable for Bundles). Besides the address
 * text, setAddress(boolean)/isAddress() carry the flag that the address picker sets.
 */
public class LocationBean implements Parcelable {

    private String address;
    /**
     * Boxed Double rather than double, so an unset coordinate stays null. writeValue and readValue
     * below carry that null through the Parcel, which writeDouble could not do.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Kept apart from the address text. It is reached only through isAddress() and the boolean
     * overload of setAddress.
     */
    private boolean isAddress;
    private int id;
    private String city;
    private String detailAddress;
    private String province;
    private String district;

    public LocationBean() {
    }

    protected LocationBean(Parcel in) {
        address = in.readString();
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        // A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isAddress = in.readByte() != 0;
        id = in.readInt();
        city = in.readString();
        detailAddress = in.readString();
        province = in.readString();
        district = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild instances, so
     * renaming it or dropping static breaks unparceling.
     */
    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel in) {
            return new LocationBean(in);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in LocationBean(Parcel) field for field, and a new
        // field needs the same position in both.
        dest.writeString(address);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeByte((byte) (isAddress ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(city);
        dest.writeString(detailAddress);
        dest.writeString(province);
        dest.writeString(district);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public boolean isAddress() {
        return isAddress;
    }

    /**
     * Overloads setAddress(String). A boolean argument sets only the flag and a String sets only
     * the text, so setAddress(true) leaves the address text as it was.
     */
    public void setAddress(boolean isAddress) {
        this.isAddress = isAddress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
