/*
 * Wraps a list of goods entries that several goods-list replies share. The outer class only holds
 * the list and is not Parcelable. The nested ListBean is Parcelable, so a single entry can be
 * passed between Android components. ListBean's parcel constructor and writeToParcel must keep the
 * same field order.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Data of the reply to GET /product/hot/recommend, GET /product/search, GET /member/interest and others.
 */
public class SearchResultBean {

    /**
     * The list is null until set or filled from the reply data, so check it before iterating.
     */
    private List<SearchResultBean.ListBean> list;

    public List<SearchResultBean.ListBean> getList() {
        return list;
    }

    public void setList(List<SearchResultBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Parcelable {

        private long id;
        private String name;
        private String pic;
        private String price;
        private String originalPrice;
        private List<String> tags;
        private String unit;
        private String subTitle;
        /**
         * select is a local flag that also travels through the parcel. It is false unless set.
         */
        private boolean select;

        public ListBean() {
        }

        /**
         * Reads nine fields in the exact order writeToParcel writes them: id, name, pic, price,
         * originalPrice, tags, unit, subTitle, select. A new field must go at the same position in
         * both methods.
         */
        protected ListBean(Parcel in) {
            id = in.readLong();
            name = in.readString();
            pic = in.readString();
            price = in.readString();
            originalPrice = in.readString();
            // createStringArrayList pairs with writeStringList. A null tag list that is written
            // out comes back as null.
            tags = in.createStringArrayList();
            unit = in.readString();
            subTitle = in.readString();
            // The boolean travels as one byte. writeToParcel writes 1 for true and 0 for false,
            // and any nonzero byte reads back as true.
            select = in.readByte() != 0;
        }

        /**
         * Required by Parcelable. Android uses this static field to rebuild ListBean instances and
         * arrays from a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(name);
            dest.writeString(pic);
            dest.writeString(price);
            dest.writeString(originalPrice);
            dest.writeStringList(tags);
            dest.writeString(unit);
            dest.writeString(subTitle);
            dest.writeByte((byte) (select ? 1 : 0));
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
