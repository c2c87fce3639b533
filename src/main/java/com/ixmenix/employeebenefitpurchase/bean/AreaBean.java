/*
 * Holds one area entry: its id, name, a level number and a string kept in the field named latter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /public/area/list.
 */
public class AreaBean {

    private String areaName;
    private String latter;
    private int id;
    /**
     * Level and id are plain ints; nothing here checks their range.
     */
    private int level;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLatter() {
        return latter;
    }

    public void setLatter(String latter) {
        this.latter = latter;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
