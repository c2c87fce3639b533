/*
 * Holds the name, price, description and image URL of one tracked item, plus either an order flag
 * with a product name or a goods id, and lets Android pass it between components as a Parcel. Each
 * public constructor fills only its own subset of fields, and the rest keep Java defaults (null,
 * false, 0). writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order. The platform rebuilds instances through CREATOR.
 */
package com.hyphenate.helpdesk.easeui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackOrderBean implements Parcelable {
    // trackName trackPrice trackDesc
    private String trackName;
    private String trackPrice;
    private String trackDesc;

    private boolean isOrder;
    private String productName;
    private String imageUrl;
    private long goodsId;

    /**
     * Leaves isOrder false and productName null.
     */
    public TrackOrderBean(String trackName, String trackPrice, String trackDesc, String imageUrl, long goodsId) {
        this.trackName = trackName;
        this.trackPrice = trackPrice;
        this.trackDesc = trackDesc;
        this.imageUrl = imageUrl;
        this.goodsId = goodsId;
    }

    /**
     * Leaves goodsId at 0.
     */
    public TrackOrderBean(String trackName, String trackPrice, String trackDesc, boolean isOrder, String productName, String imageUrl) {
        this.trackName = trackName;
        this.trackPrice = trackPrice;
        this.trackDesc = trackDesc;
        this.isOrder = isOrder;
        this.productName = productName;
        this.imageUrl = imageUrl;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getTrackPrice() {
        return trackPrice;
    }

    public void setTrackPrice(String trackPrice) {
        this.trackPrice = trackPrice;
    }

    public String getTrackDesc() {
        return trackDesc;
    }

    public void setTrackDesc(String trackDesc) {
        this.trackDesc = trackDesc;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public int describeContents() {
        // Returns no content flags, since only strings, a byte and a long are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trackName);
        dest.writeString(this.trackPrice);
        dest.writeString(this.trackDesc);
        // Parcel has no boolean slot here, so true is written as byte 1 and false as 0; the reader
        // treats any non-zero byte as true.
        dest.writeByte(this.isOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.imageUrl);
        dest.writeLong(this.goodsId);
        // The order here must match the Parcel constructor exactly: imageUrl and productName are
        // both strings, so swapping them on one side would silently swap their values instead of
        // failing.
        dest.writeString(this.productName);
    }

    /**
     * Reached only through CREATOR, and reads fields back in the order writeToParcel wrote them.
     */
    protected TrackOrderBean(Parcel in) {
        this.trackName = in.readString();
        this.trackPrice = in.readString();
        this.trackDesc = in.readString();
        this.isOrder = in.readByte() != 0;
        this.imageUrl = in.readString();
        this.goodsId = in.readLong();
        this.productName = in.readString();
    }

    /**
     * Android finds this static field by name to recreate objects from a Parcel and to build typed
     * arrays of them.
     */
    public static final Creator<TrackOrderBean> CREATOR = new Creator<TrackOrderBean>() {
        @Override
        public TrackOrderBean createFromParcel(Parcel source) {
            return new TrackOrderBean(source);
        }

        @Override
        public TrackOrderBean[] newArray(int size) {
            return new TrackOrderBean[size];
        }
    };
}
