/*
 * Groups a list of integers with two lists of nested Parcelable beans, and parcels the two bean
 * lists. Each nested bean flattens its own fields, and the outer writeToParcel passes each list to
 * writeTypedList, which calls the element's writeToParcel. The Parcel constructor rebuilds each
 * list with createTypedArrayList and the element's CREATOR. Reads must follow the write order,
 * oilNoList first and then gasBrandList, because a Parcel is read strictly in sequence.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GasOptionsEntity implements Parcelable {

    private List<Integer> distanceList;
    private List<OilNoListBean> oilNoList;
    private List<GasBrandListBean> gasBrandList;

    /**
     * Reads oilNoList and then gasBrandList; a list written as null comes back null, and an empty
     * list comes back as an empty ArrayList.
     */
    protected GasOptionsEntity(Parcel in) {
        oilNoList = in.createTypedArrayList(OilNoListBean.CREATOR);
        gasBrandList = in.createTypedArrayList(GasBrandListBean.CREATOR);
    }

    public List<Integer> getDistanceList() {
        return distanceList;
    }

    public void setDistanceList(List<Integer> distanceList) {
        this.distanceList = distanceList;
    }

    public List<OilNoListBean> getOilNoList() {
        return oilNoList;
    }

    public void setOilNoList(List<OilNoListBean> oilNoList) {
        this.oilNoList = oilNoList;
    }

    public List<GasBrandListBean> getGasBrandList() {
        return gasBrandList;
    }

    public void setGasBrandList(List<GasBrandListBean> gasBrandList) {
        this.gasBrandList = gasBrandList;
    }

    /**
     * Pairs one oilType string with a list of strings, parcelled as a single string followed by a
     * string list.
     */
    public static class OilNoListBean implements Parcelable {

        private String oilType;
        private List<String> noList;

        /**
         * Reads oilType and then noList, matching the write order; createStringArrayList returns
         * null when a null list was written.
         */
        protected OilNoListBean(Parcel in) {
            oilType = in.readString();
            noList = in.createStringArrayList();
        }

        public String getOilType() {
            return oilType;
        }

        public void setOilType(String oilType) {
            this.oilType = oilType;
        }

        public List<String> getNoList() {
            return noList;
        }

        public void setNoList(List<String> noList) {
            this.noList = noList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(oilType);
            dest.writeStringList(noList);
        }

        public static final Creator<OilNoListBean> CREATOR = new Creator<OilNoListBean>() {
            @Override
            public OilNoListBean createFromParcel(Parcel in) {
                return new OilNoListBean(in);
            }

            @Override
            public OilNoListBean[] newArray(int size) {
                return new OilNoListBean[size];
            }
        };
    }

    /**
     * Two strings, id and name, parcelled in that order; swapping one side alone would put each id
     * into name and each name into id.
     */
    public static class GasBrandListBean implements Parcelable {
        private String id;
        private String name;

        protected GasBrandListBean(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }

        public static final Creator<GasBrandListBean> CREATOR = new Creator<GasBrandListBean>() {
            @Override
            public GasBrandListBean createFromParcel(Parcel in) {
                return new GasBrandListBean(in);
            }

            @Override
            public GasBrandListBean[] newArray(int size) {
                return new GasBrandListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeTypedList call writes the element count followed by each element's fields, or
        // -1 when the list is null; swapping these two lines without swapping the reads would feed
        // brand data to the oil list's CREATOR.
        dest.writeTypedList(oilNoList);
        dest.writeTypedList(gasBrandList);
    }

    public static final Creator<GasOptionsEntity> CREATOR = new Creator<GasOptionsEntity>() {
        @Override
        public GasOptionsEntity createFromParcel(Parcel in) {
            return new GasOptionsEntity(in);
        }

        @Override
        public GasOptionsEntity[] newArray(int size) {
            return new GasOptionsEntity[size];
        }
    };
}
