/*
 * Wraps a list of notification entries. Each entry is a ListBean holding the time, a type as text,
 * the sender's name, the content, a product image, the related topic text and the topic id. The
 * outer class only holds the list reference, and getList returns it as it is.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /companySocial/notificationList.
 */
public class CircleMessageListBean {

    private List<CircleMessageListBean.ListBean> list;

    public List<CircleMessageListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<CircleMessageListBean.ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private long createTime;
        private String productImage;
        private String topicContent;
        private String fromName;
        /**
         * type is free-form text; no constant set or check exists here, so any value passes
         * through setType.
         */
        private String type;
        private String content;
        /**
         * A long id that links the notification to a topic, matching the long topicId type in
         * CircleDetailBean.
         */
        private long topicId;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getTopicContent() {
            return topicContent;
        }

        public String getFromName() {
            return fromName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getTopicId() {
            return topicId;
        }

        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }
    }
}
