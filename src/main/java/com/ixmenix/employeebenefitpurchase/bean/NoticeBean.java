/*
 * One company notice with title, content, summary, cover URL, id and creation time. It also serves
 * as the element type of NoticeListBean.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /company/notification/detail, GET /company/notification/latest.
 */
public class NoticeBean {

    /**
     * A long, so timestamps beyond the int range fit.
     */
    private long createdAt;
    private String title;
    private String content;
    private String coverUrl;
    /**
     * Only a getter is declared for summary, so it can be read but not set here.
     */
    private String summary;
    private int id;

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSummary() {
        return summary;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
