/*
 * Carries 38 optional strings and lets them cross Android component boundaries as a Parcelable.
 * Each field is a String with a public getter and setter and no validation, so any value,
 * including null or empty, is stored and returned as given. The Parcel constructor reads the
 * strings back in exactly the order writeToParcel writes them, and CREATOR is the hook the
 * platform calls to rebuild one instance or an array. Fields are declared in the same order as
 * that parcel order, so a new field added at the same position in the declarations, the reads and
 * the writes keeps all three aligned.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicEntity implements Parcelable {
    /**
     * First of the 38 parcel slots; the fields from here through butiecontentinfo fill slots 1 to
     * 14 in declaration order.
     */
    private String hometoptitle1;
    private String hometoptitle2;
    private String homecard1title;
    private String homecard1info;
    private String homecard2title;
    private String homecard2info;
    private String homecard3title;
    private String homecard4title;
    private String homenewstitle;
    private String guanjiapagetitle;
    private String guanjiacontenttitle;
    private String guanjiacontentinfo;
    private String butiepagetitle;
    private String butiecontentinfo;

    /**
     * Slots 15 to 30 run from this field through butieinfoStatustips, each read and written at the
     * same position it is declared.
     */
    private String distshiguleixing;

    private String distshigudizhi;

    private String cesuntips;

    private String cesunmianzetips;

    private String cesuntijiaotips;

    private String dvrpretips;

    private String dvrconnecttips;

    private String wallettoptips;

    private String walletshurutips;

    private String wallettixianguize;

    private String wallettixianfeilv;

    private String tuanyoujiayoutips;

    private String tuanyoukaipiaotips;

    private String walletopenagreements;

    private String butieinfotips;

    private String butieinfoStatustips;

    /**
     * cesuntoptipsstatus3 and cesuntoptipsstatus4 take slots 31 and 32, and the status5 to
     * status100 fields below take slots 33 to 38.
     */
    private String cesuntoptipsstatus3;

    private String cesuntoptipsstatus4;



    private String cesuntoptipsstatus5;

    private String cesuntoptipsstatus6;

    private String cesuntoptipsstatus7;

    private String cesuntoptipsstatus8;

    private String cesuntoptipsstatus9;

    /**
     * The suffix jumps from 9 to 100 with no field for any number between; this is the last string
     * in the parcel, slot 38.
     */
    private String cesuntoptipsstatus100;

    /**
     * Each accessor stores or returns the reference exactly as given, with no trimming or null
     * check; calling a setter changes only this object and does not alter any parcel that was
     * already written from it.
     */
    public String getCesuntoptipsstatus5() {
        return cesuntoptipsstatus5;
    }

    public void setCesuntoptipsstatus5(String cesuntoptipsstatus5) {
        this.cesuntoptipsstatus5 = cesuntoptipsstatus5;
    }

    public String getCesuntoptipsstatus6() {
        return cesuntoptipsstatus6;
    }

    public void setCesuntoptipsstatus6(String cesuntoptipsstatus6) {
        this.cesuntoptipsstatus6 = cesuntoptipsstatus6;
    }

    public String getCesuntoptipsstatus7() {
        return cesuntoptipsstatus7;
    }

    public void setCesuntoptipsstatus7(String cesuntoptipsstatus7) {
        this.cesuntoptipsstatus7 = cesuntoptipsstatus7;
    }

    public String getCesuntoptipsstatus8() {
        return cesuntoptipsstatus8;
    }

    public void setCesuntoptipsstatus8(String cesuntoptipsstatus8) {
        this.cesuntoptipsstatus8 = cesuntoptipsstatus8;
    }

    public String getCesuntoptipsstatus9() {
        return cesuntoptipsstatus9;
    }

    public void setCesuntoptipsstatus9(String cesuntoptipsstatus9) {
        this.cesuntoptipsstatus9 = cesuntoptipsstatus9;
    }

    public String getCesuntoptipsstatus100() {
        return cesuntoptipsstatus100;
    }

    public void setCesuntoptipsstatus100(String cesuntoptipsstatus100) {
        this.cesuntoptipsstatus100 = cesuntoptipsstatus100;
    }

    /**
     * The status3 and status4 accessors are declared after the later status ones, but their fields
     * are parcelled before them (slots 31 and 32); the order of method declarations has no effect
     * on parceling.
     */
    public String getCesuntoptipsstatus3() {
        return cesuntoptipsstatus3;
    }

    public void setCesuntoptipsstatus3(String cesuntoptipsstatus3) {
        this.cesuntoptipsstatus3 = cesuntoptipsstatus3;
    }

    public String getCesuntoptipsstatus4() {
        return cesuntoptipsstatus4;
    }

    public void setCesuntoptipsstatus4(String cesuntoptipsstatus4) {
        this.cesuntoptipsstatus4 = cesuntoptipsstatus4;
    }

    /**
     * butieinfotips and butieinfoStatustips sit in slots 29 and 30; their accessor names differ by
     * the capital S in Status, so anything matching them by exact name must keep that case.
     */
    public String getButieinfotips() {
        return butieinfotips;
    }

    public void setButieinfotips(String butieinfotips) {
        this.butieinfotips = butieinfotips;
    }

    public String getButieinfoStatustips() {
        return butieinfoStatustips;
    }

    public void setButieinfoStatustips(String butieinfoStatustips) {
        this.butieinfoStatustips = butieinfoStatustips;
    }

    /**
     * walletopenagreements is slot 28, between tuanyoukaipiaotips and butieinfotips, even though
     * its accessors are declared here among the later fields.
     */
    public String getWalletopenagreements() {
        return walletopenagreements;
    }

    public void setWalletopenagreements(String walletopenagreements) {
        this.walletopenagreements = walletopenagreements;
    }

    /**
     * Leaves all 38 strings null until setters fill them; a null survives a parcel round trip as
     * null, since Parcel.writeString and readString both accept it.
     */
    public DynamicEntity() {
    }

    public String getHometoptitle1() {
        return hometoptitle1;
    }

    public void setHometoptitle1(String hometoptitle1) {
        this.hometoptitle1 = hometoptitle1;
    }

    public String getHometoptitle2() {
        return hometoptitle2;
    }

    public void setHometoptitle2(String hometoptitle2) {
        this.hometoptitle2 = hometoptitle2;
    }

    public String getHomecard1title() {
        return homecard1title;
    }

    public void setHomecard1title(String homecard1title) {
        this.homecard1title = homecard1title;
    }

    public String getHomecard1info() {
        return homecard1info;
    }

    public void setHomecard1info(String homecard1info) {
        this.homecard1info = homecard1info;
    }

    public String getHomecard2title() {
        return homecard2title;
    }

    public void setHomecard2title(String homecard2title) {
        this.homecard2title = homecard2title;
    }

    public String getHomecard2info() {
        return homecard2info;
    }

    public void setHomecard2info(String homecard2info) {
        this.homecard2info = homecard2info;
    }

    public String getHomecard3title() {
        return homecard3title;
    }

    public void setHomecard3title(String homecard3title) {
        this.homecard3title = homecard3title;
    }

    public String getHomecard4title() {
        return homecard4title;
    }

    public void setHomecard4title(String homecard4title) {
        this.homecard4title = homecard4title;
    }

    public String getHomenewstitle() {
        return homenewstitle;
    }

    public void setHomenewstitle(String homenewstitle) {
        this.homenewstitle = homenewstitle;
    }

    public String getGuanjiapagetitle() {
        return guanjiapagetitle;
    }

    public void setGuanjiapagetitle(String guanjiapagetitle) {
        this.guanjiapagetitle = guanjiapagetitle;
    }

    public String getGuanjiacontenttitle() {
        return guanjiacontenttitle;
    }

    public void setGuanjiacontenttitle(String guanjiacontenttitle) {
        this.guanjiacontenttitle = guanjiacontenttitle;
    }

    public String getGuanjiacontentinfo() {
        return guanjiacontentinfo;
    }

    public void setGuanjiacontentinfo(String guanjiacontentinfo) {
        this.guanjiacontentinfo = guanjiacontentinfo;
    }

    public String getButiepagetitle() {
        return butiepagetitle;
    }

    public void setButiepagetitle(String butiepagetitle) {
        this.butiepagetitle = butiepagetitle;
    }

    public String getButiecontentinfo() {
        return butiecontentinfo;
    }

    public void setButiecontentinfo(String butiecontentinfo) {
        this.butiecontentinfo = butiecontentinfo;
    }

    public String getDistshiguleixing() {
        return distshiguleixing;
    }

    public void setDistshiguleixing(String distshiguleixing) {
        this.distshiguleixing = distshiguleixing;
    }

    public String getDistshigudizhi() {
        return distshigudizhi;
    }

    public void setDistshigudizhi(String distshigudizhi) {
        this.distshigudizhi = distshigudizhi;
    }

    public String getCesuntips() {
        return cesuntips;
    }

    public void setCesuntips(String cesuntips) {
        this.cesuntips = cesuntips;
    }

    public String getCesunmianzetips() {
        return cesunmianzetips;
    }

    public void setCesunmianzetips(String cesunmianzetips) {
        this.cesunmianzetips = cesunmianzetips;
    }

    public String getCesuntijiaotips() {
        return cesuntijiaotips;
    }

    public void setCesuntijiaotips(String cesuntijiaotips) {
        this.cesuntijiaotips = cesuntijiaotips;
    }

    public String getDvrpretips() {
        return dvrpretips;
    }

    public void setDvrpretips(String dvrpretips) {
        this.dvrpretips = dvrpretips;
    }

    public String getDvrconnecttips() {
        return dvrconnecttips;
    }

    public void setDvrconnecttips(String dvrconnecttips) {
        this.dvrconnecttips = dvrconnecttips;
    }

    public String getWallettoptips() {
        return wallettoptips;
    }

    public void setWallettoptips(String wallettoptips) {
        this.wallettoptips = wallettoptips;
    }

    public String getWalletshurutips() {
        return walletshurutips;
    }

    public void setWalletshurutips(String walletshurutips) {
        this.walletshurutips = walletshurutips;
    }

    public String getWallettixianguize() {
        return wallettixianguize;
    }

    public void setWallettixianguize(String wallettixianguize) {
        this.wallettixianguize = wallettixianguize;
    }

    public String getWallettixianfeilv() {
        return wallettixianfeilv;
    }

    public void setWallettixianfeilv(String wallettixianfeilv) {
        this.wallettixianfeilv = wallettixianfeilv;
    }

    public String getTuanyoujiayoutips() {
        return tuanyoujiayoutips;
    }

    public void setTuanyoujiayoutips(String tuanyoujiayoutips) {
        this.tuanyoujiayoutips = tuanyoujiayoutips;
    }

    public String getTuanyoukaipiaotips() {
        return tuanyoukaipiaotips;
    }

    public void setTuanyoukaipiaotips(String tuanyoukaipiaotips) {
        this.tuanyoukaipiaotips = tuanyoukaipiaotips;
    }

    /**
     * Rebuilds an instance by reading 38 strings one after another; a Parcel stores no field
     * names, so each readString simply takes the next value, whatever field it is assigned to. If
     * writeToParcel wrote a new string between homecard1info and homecard2title but this
     * constructor did not read it, homecard2title would receive that new value and every later
     * field would shift by one, so cesuntoptipsstatus100 would end up holding what was written for
     * cesuntoptipsstatus9.
     */
    protected DynamicEntity(Parcel in) {
        hometoptitle1 = in.readString();
        hometoptitle2 = in.readString();
        homecard1title = in.readString();
        homecard1info = in.readString();
        homecard2title = in.readString();
        homecard2info = in.readString();
        homecard3title = in.readString();
        homecard4title = in.readString();
        homenewstitle = in.readString();
        guanjiapagetitle = in.readString();
        guanjiacontenttitle = in.readString();
        guanjiacontentinfo = in.readString();
        butiepagetitle = in.readString();
        butiecontentinfo = in.readString();
        distshiguleixing = in.readString();
        distshigudizhi = in.readString();
        cesuntips = in.readString();
        cesunmianzetips = in.readString();
        cesuntijiaotips = in.readString();
        dvrpretips = in.readString();
        dvrconnecttips = in.readString();
        wallettoptips = in.readString();
        walletshurutips = in.readString();
        wallettixianguize = in.readString();
        wallettixianfeilv = in.readString();
        tuanyoujiayoutips = in.readString();
        tuanyoukaipiaotips = in.readString();
        walletopenagreements = in.readString();
        butieinfotips = in.readString();
        butieinfoStatustips = in.readString();
        cesuntoptipsstatus3 = in.readString();
        cesuntoptipsstatus4 = in.readString();
        cesuntoptipsstatus5 = in.readString();
        cesuntoptipsstatus6 = in.readString();
        cesuntoptipsstatus7 = in.readString();
        cesuntoptipsstatus8 = in.readString();
        cesuntoptipsstatus9 = in.readString();
        cesuntoptipsstatus100 = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no special objects such as file descriptors, which
        // matches a parcel made only of strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes slots 1 to 38 in order; flags is not consulted because plain strings need no
        // special write handling.
        dest.writeString(hometoptitle1);
        dest.writeString(hometoptitle2);
        dest.writeString(homecard1title);
        dest.writeString(homecard1info);
        dest.writeString(homecard2title);
        dest.writeString(homecard2info);
        dest.writeString(homecard3title);
        dest.writeString(homecard4title);
        dest.writeString(homenewstitle);
        dest.writeString(guanjiapagetitle);
        dest.writeString(guanjiacontenttitle);
        dest.writeString(guanjiacontentinfo);
        dest.writeString(butiepagetitle);
        dest.writeString(butiecontentinfo);
        dest.writeString(distshiguleixing);
        dest.writeString(distshigudizhi);
        dest.writeString(cesuntips);
        dest.writeString(cesunmianzetips);
        dest.writeString(cesuntijiaotips);
        dest.writeString(dvrpretips);
        dest.writeString(dvrconnecttips);
        dest.writeString(wallettoptips);
        dest.writeString(walletshurutips);
        dest.writeString(wallettixianguize);
        dest.writeString(wallettixianfeilv);
        dest.writeString(tuanyoujiayoutips);
        dest.writeString(tuanyoukaipiaotips);
        dest.writeString(walletopenagreements);
        dest.writeString(butieinfotips);
        dest.writeString(butieinfoStatustips);
        dest.writeString(cesuntoptipsstatus3);
        dest.writeString(cesuntoptipsstatus4);
        dest.writeString(cesuntoptipsstatus5);
        dest.writeString(cesuntoptipsstatus6);
        dest.writeString(cesuntoptipsstatus7);
        dest.writeString(cesuntoptipsstatus8);
        dest.writeString(cesuntoptipsstatus9);
        dest.writeString(cesuntoptipsstatus100);
    }

    /**
     * The platform finds this public static field by the name CREATOR when unparcelling the type,
     * so renaming or removing it makes unparcelling fail at runtime.
     */
    public static final Creator<DynamicEntity> CREATOR = new Creator<DynamicEntity>() {
        @Override
        public DynamicEntity createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which is why that constructor needs
            // no public access.
            return new DynamicEntity(in);
        }

        @Override
        public DynamicEntity[] newArray(int size) {
            // Returns an array of the requested length with every element null; the platform fills
            // it in when unparcelling arrays.
            return new DynamicEntity[size];
        }
    };
}
