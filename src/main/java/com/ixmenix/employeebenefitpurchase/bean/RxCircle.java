/*
 * An event object sent when something in the circle feed changes. A sender fills the fields that
 * fit its kind of change, given by type, and receivers read them back. Fields that are not set
 * keep Java defaults: 0, false or null.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * RxBus event for a change in the circle feed; type tells what changed.
 */
public class RxCircle {

    /**
     * The type values and their meanings are not defined in this class, so senders and receivers
     * must agree on them.
     */
    private int type;
    private long topicId;
    /**
     * position is an int index supplied by the sender. Nothing here checks it against any list
     * size.
     */
    private int position;
    /**
     * likeNum is a boolean, and getLikeNum returns that flag, not a count.
     */
    private boolean likeNum;
    private long commitId;
    private String userName;
    private String commentUserName;
    private String content;
    /**
     * commitNum is an int and commitId a long. Both default to 0 when not set, so 0 cannot be told
     * apart from a missing value.
     */
    private int commitNum;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(boolean likeNum) {
        this.likeNum = likeNum;
    }

    public long getCommitId() {
        return commitId;
    }

    public void setCommitId(long commitId) {
        this.commitId = commitId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommitNum() {
        return commitNum;
    }

    public void setCommitNum(int commitNum) {
        this.commitNum = commitNum;
    }
}
