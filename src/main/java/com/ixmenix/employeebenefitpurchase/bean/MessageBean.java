/*
 * One message row with a read flag, two ids, a title, content and a send time, used as the element
 * of MessageListBean's list.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * A message of MessageListBean; isRead is 1 once read.
 */
public class MessageBean {

    private int isRead;
    private int id;
    /**
     * A String id kept beside the int id, with only a getter.
     */
    private String giftRemindId;
    private String title;
    private String content;
    /**
     * A long, so values past the int range fit. Only a getter is declared.
     */
    private long sendTime;

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGiftRemindId() {
        return giftRemindId;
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

    public long getSendTime() {
        return sendTime;
    }
}
