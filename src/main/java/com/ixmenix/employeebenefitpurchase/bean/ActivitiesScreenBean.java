/*
 * Carries filter choices between screens as a Parcelable. It holds the selected names, a list of
 * ScreenBean options each with a name and a chosen flag, an int id and a value. writeToParcel and
 * the Parcel constructor handle the fields in the same order: selected, screens, id, value. A
 * Parcel is read back in sequence, so that order matters. ScreenBean follows the same rule with
 * its flag and name.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Data of the reply to GET /runoActivity/choice.
 */
public class ActivitiesScreenBean implements Parcelable {

    private List<String> selected;
    private List<ActivitiesScreenBean.ScreenBean> screens;
    private int id;
    private String value;

    public ActivitiesScreenBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field has to go at the
     * same place in both, or every later field is read from the wrong bytes.
     */
    protected ActivitiesScreenBean(Parcel in) {
        selected = in.createStringArrayList();
        // Rebuilds each option through ScreenBean.CREATOR. A list written as null comes back as
        // null, and so does a null selected list.
        screens = in.createTypedArrayList(ActivitiesScreenBean.ScreenBean.CREATOR);
        id = in.readInt();
        value = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static field to rebuild instances, for example when
     * the bean is read from an Intent extra.
     */
    public static final Creator<ActivitiesScreenBean> CREATOR = new Creator<ActivitiesScreenBean>() {
        @Override
        public ActivitiesScreenBean createFromParcel(Parcel in) {
            return new ActivitiesScreenBean(in);
        }

        @Override
        public ActivitiesScreenBean[] newArray(int size) {
            return new ActivitiesScreenBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(selected);
        dest.writeTypedList(screens);
        dest.writeInt(id);
        dest.writeString(value);
    }

    public List<String> getSelected() {
        return selected;
    }

    public void setSelected(List<String> selected) {
        this.selected = selected;
    }

    public List<ActivitiesScreenBean.ScreenBean> getScreens() {
        return screens;
    }

    public void setScreens(List<ActivitiesScreenBean.ScreenBean> screens) {
        this.screens = screens;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * One filter option: a display name plus whether it is currently chosen.
     */
    public static class ScreenBean implements Parcelable {

        private boolean select;
        private String name;

        public ScreenBean() {
        }

        protected ScreenBean(Parcel in) {
            // The boolean travels as one byte, written as 1 or 0. Any non-zero byte reads back as
            // true.
            select = in.readByte() != 0;
            name = in.readString();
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (select ? 1 : 0));
            dest.writeString(name);
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
