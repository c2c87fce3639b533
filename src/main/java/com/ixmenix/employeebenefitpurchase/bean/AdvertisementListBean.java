/*
 * Plain holder for one advertisement entry: title, image, placement, linked category, link target
 * and creation time. Each field is read and written through a getter and setter, with no checks or
 * defaults.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class AdvertisementListBean {

    private int id;
    private String title;
    private String imgUrl;
    private String showPosition;
    /**
     * This is a primitive, so an absent value reads as 0 rather than null; the same holds for id,
     * hrefId and createTime.
     */
    private int proCategoryId;
    /**
     * href and hrefId are stored separately, and neither setter changes the other.
     */
    private String href;
    private int hrefId;
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(String showPosition) {
        this.showPosition = showPosition;
    }

    public int getProCategoryId() {
        return proCategoryId;
    }

    public void setProCategoryId(int proCategoryId) {
        this.proCategoryId = proCategoryId;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public int getHrefId() {
        return hrefId;
    }

    public void setHrefId(int hrefId) {
        this.hrefId = hrefId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
