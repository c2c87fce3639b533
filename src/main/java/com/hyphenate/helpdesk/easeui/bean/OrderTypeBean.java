/*
 * Gson maps the attribute's JSON onto these fields by their exact names, hence order_title and
 * img_url in snake_case. The getters only return what was read.
 */
package com.hyphenate.helpdesk.easeui.bean;

/**
 * Gson form of an order-card message's "msgtype" attribute: {"order":{...}}.
 */
public class OrderTypeBean {
    /**
     * Null when the JSON has no "order" key, as is any missing nested key.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {
        private String title;
        /** The order number line. */
        private String order_title;
        private String price;
        private String img_url;

        public String getTitle() {
            return title;
        }

        public String getOrder_title() {
            return order_title;
        }

        public String getPrice() {
            return price;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
