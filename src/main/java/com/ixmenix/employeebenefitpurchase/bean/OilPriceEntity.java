/*
 * One fuel grade at a station: its number, name and type, three prices kept as strings, and its
 * list of GunNosEntity entries. These are read through getters only and stay null until filled by
 * reflection.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class OilPriceEntity {
    private String oilNo;
    private String oilName;
    private String oilType;
    private String priceYfq;
    private String priceGun;
    private String priceOfficial;
    private List<GunNosEntity> gunNos;

    public String getOilNo() {
        return oilNo;
    }

    public String getOilName() {
        return oilName;
    }

    public String getOilType() {
        return oilType;
    }

    public String getPriceYfq() {
        return priceYfq;
    }

    public String getPriceGun() {
        return priceGun;
    }

    public String getPriceOfficial() {
        return priceOfficial;
    }

    public List<GunNosEntity> getGunNos() {
        return gunNos;
    }
}
