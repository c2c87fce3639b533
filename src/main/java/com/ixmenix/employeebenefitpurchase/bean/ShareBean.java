/*
 * Holds what the share-log reply returns for sharing: a share link, a poster image address, a
 * title and a description. Each is a string with a plain getter and setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /member/generate/share/log.
 */
public class ShareBean {

    /**
     * Both addresses are kept as raw strings, and nothing here checks their form.
     */
    private String shareUrl;
    private String posterUrl;
    private String title;
    private String desc;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
