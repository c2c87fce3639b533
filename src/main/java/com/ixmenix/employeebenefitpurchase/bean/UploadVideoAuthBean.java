/*
 * Holds what the upload-auth reply returns for one video: a numeric id, the video id string, and
 * the upload credential and address strings. The bean stores these and hands them back unchanged
 * through plain getters and setters.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /alivod/upload/auth.
 */
public class UploadVideoAuthBean {

    private long id;
    private String videoId;
    private String uploadAuth;
    private String uploadAddress;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }
}
