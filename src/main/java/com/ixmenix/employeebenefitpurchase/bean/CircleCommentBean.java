/*
 * Holds one comment with its text, id, creation time and the names and ids of the commenter, the
 * publisher and a user; it does no work beyond field access.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /companySocial/topicComment.
 */
public class CircleCommentBean {

    private String content;
    /**
     * Ids here are long except commentUserId, which is int, so the two kinds of user id differ in
     * range.
     */
    private long id;
    private String commentUserName;
    /**
     * publishName, publishId, commentUserId and userId have getters but no setters, so this class
     * gives no way to change them.
     */
    private String publishName;
    /**
     * Kept as a raw long; the class does no formatting or time-zone handling.
     */
    private long createTime;
    private long publishId;
    private int commentUserId;
    private String userName;
    private long userId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getPublishName() {
        return publishName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getPublishId() {
        return publishId;
    }

    public int getCommentUserId() {
        return commentUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }
}
