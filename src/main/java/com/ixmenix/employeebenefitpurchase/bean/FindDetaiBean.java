/*
 * Holds one record: a title, the author's name and portrait URL, a long creation time, a view
 * count, content text and an optional alivodId.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /article/detail.
 */
public class FindDetaiBean {

    private String title;
    private String author;
    private String authorPortraitUrl;
    private long createdAt;
    /**
     * views is read-only here, with a getter and no setter.
     */
    private int views;
    private String content;
    /**
     * This is a boxed Integer, so it can be null, and getAlivodId returns null as it is. Unboxing
     * that value into an int throws NullPointerException, so check it for null first.
     */
    private Integer alivodId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorPortraitUrl() {
        return authorPortraitUrl;
    }

    public void setAuthorPortraitUrl(String authorPortraitUrl) {
        this.authorPortraitUrl = authorPortraitUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getViews() {
        return views;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getAlivodId() {
        return alivodId;
    }

    public void setAlivodId(Integer alivodId) {
        this.alivodId = alivodId;
    }
}
