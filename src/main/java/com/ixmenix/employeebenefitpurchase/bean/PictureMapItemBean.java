/*
 * One tile with a cover image URL and type, a jump type, and several possible targets (product id,
 * category id, URL and tag name) carried side by side. The class itself doesn't choose between
 * them.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * One tile of a picture map or single-line bar (ProductEntity).
 */
public class PictureMapItemBean {

    /**
     * Ids are longs, the same type as ProductBean's id and productCategoryId.
     */
    private long productId;
    private String url;
    private String jumpType;
    private long productCategoryId;
    private String tagName;
    private String coverImgUrl;
    /**
     * Only a getter is declared for coverImgType, so it can be read but not set here.
     */
    private int coverImgType;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public long getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(long productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public int getCoverImgType() {
        return coverImgType;
    }
}
