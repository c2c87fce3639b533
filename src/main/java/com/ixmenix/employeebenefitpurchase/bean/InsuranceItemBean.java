/*
 * Stores one insurance company entry as its id and cover image, with no logic.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /insurance/company/list.
 */
public class InsuranceItemBean {

    /**
     * Long id, 0 if never set.
     */
    private long id;
    private String coverImg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }
}
