/*
 * Holds one entry of a return application's detail: title, text, an avatar image address and a
 * creation time.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /returnApply/detail.
 */
public class ApplyDetailBean {

    private String title;
    private String content;
    private String avatar;
    /**
     * Raw long value; the class does no formatting or unit conversion of it.
     */
    private long createTime;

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

    public String getAvatar() {
        return avatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
