/*
 * A plain holder for one post entry in the post lists: counts, a like flag, title, city, duration,
 * id and two covers. The second, vertical cover has its own width and height. It is the element
 * type of RedStorePostBean's list.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * A red-store post in the post lists.
 */
public class RedStorePostListBean {

    private int likeNumber;
    private String coverUrl;
    private String title;
    private String cityName;
    private int viewNumber;
    private boolean like;
    /**
     * Duration is an int whose unit is not fixed here. The getter and setter pass it through
     * unchanged.
     */
    private int duration;
    private long id;
    /**
     * The vertical cover fields have getters only, so they come only from the reply data. Width
     * and height default to 0 when absent. Aspect-ratio code must guard for this: with height 0,
     * the int division width / height throws ArithmeticException.
     */
    private int coverVerticalWidth;
    private int coverVerticalHeight;
    private String coverVerticalUrl;

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCoverVerticalWidth() {
        return coverVerticalWidth;
    }

    public int getCoverVerticalHeight() {
        return coverVerticalHeight;
    }

    public String getCoverVerticalUrl() {
        return coverVerticalUrl;
    }
}
