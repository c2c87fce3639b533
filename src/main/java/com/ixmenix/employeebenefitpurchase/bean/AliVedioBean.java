/*
 * Holds the play authorization string for a video together with its metadata, the video id and a
 * cover image address.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /public/alivod/get/play/auth.
 */
public class AliVedioBean {

    /**
     * No setter is declared, so it stays null unless written directly; callers of getVideoMeta
     * should check for null.
     */
    private AliVedioBean.VideoMetaBean videoMeta;
    private String playAuth;

    public AliVedioBean.VideoMetaBean getVideoMeta() {
        return videoMeta;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public static class VideoMetaBean {

        private String videoId;
        private String coverURL;

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getCoverURL() {
            return coverURL;
        }

    }
}
