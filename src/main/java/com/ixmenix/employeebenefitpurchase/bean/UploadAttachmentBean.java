/*
 * Holds the result of one attachment upload: the integer id the server returned for the file and
 * its url.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /file/attachment/upload.
 */
public class UploadAttachmentBean {

    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
