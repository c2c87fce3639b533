/*
 * Gson fills these fields straight from the attribute's JSON by field name, so the snake_case
 * names must match its keys. There are no setters, and a key absent from the JSON leaves its field
 * null.
 */
package com.hyphenate.helpdesk.easeui.bean;

/**
 * Gson form of a goods-card message's "msgtype" attribute: {"track":{...}}.
 */
public class MsgTypeBean {
    /**
     * Null when the JSON has no "track" key.
     */
    private TrackBean track;

    public TrackBean getTrack() {
        return track;
    }

    public static class TrackBean {
        private String title;
        private String desc;
        private String price;
        private String img_url;
        /** The goods id, as decimal text. */
        private String item_url;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getItem_url() {
            return item_url;
        }
    }
}
