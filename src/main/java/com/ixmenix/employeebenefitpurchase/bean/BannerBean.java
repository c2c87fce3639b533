/*
 * Holds one advertisement slot: the picture address, title, tag, a jump type, a link url, an href
 * id and an optional nested Alivod reference that carries only an id.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /public/show/advertisement.
 */
public class BannerBean {

    private String jumpType;
    private long hrefId;
    private String url;
    private String title;
    private String picUrl;
    private String tagName;
    private BannerBean.Alivod alivod;

    /**
     * No-argument constructor; every field starts null or 0.
     */
    public BannerBean() {
    }

    /**
     * The only way in this class to set picUrl, which has no setter; all other fields stay null or
     * 0, so such a banner carries only a picture.
     */
    public BannerBean(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public long getHrefId() {
        return hrefId;
    }

    public void setHrefId(long hrefId) {
        this.hrefId = hrefId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public BannerBean.Alivod getAlivod() {
        return alivod;
    }

    public void setAlivod(BannerBean.Alivod alivod) {
        this.alivod = alivod;
    }

    /**
     * Nested video reference; only its id is kept.
     */
    public static class Alivod {

        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
