/*
 * Holds the detail of one merchant post: its merchant, title, cover, tag names, text content,
 * alivodId, like and view counts, and a like flag.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /runoMerchant/merchantTweetInfo.
 */
public class RedStorePostDetailBean {

    /**
     * The merchant is a nested RedStoreDetailModel with only a getter, so it is null unless the
     * reply data supplies it.
     */
    private RedStoreDetailModel runoMerchant;
    private String title;
    /**
     * A boxed Integer, so it can be null when absent, unlike the primitive counts, which default
     * to 0.
     */
    private Integer alivodId;
    private String coverUrl;
    private List<String> tagNameList;
    private int likeNumber;
    private int viewNumber;
    /**
     * The like flag and likeNumber have separate setters. Code that toggles the flag must change
     * the count itself to keep the two in step.
     */
    private boolean like;
    private String content;

    public RedStoreDetailModel getRunoMerchant() {
        return runoMerchant;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getAlivodId() {
        return alivodId;
    }

    public void setAlivodId(Integer alivodId) {
        this.alivodId = alivodId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
