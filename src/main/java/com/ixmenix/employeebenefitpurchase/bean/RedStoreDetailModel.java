/*
 * Describes one merchant: its picture, name, per-person spending, tags, star rating, address and
 * id. It is the element type of RedStoreListBean and is nested as runoMerchant in
 * RedStorePostDetailBean, so a change here affects both replies.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * A red-store merchant.
 */
public class RedStoreDetailModel {

    private String imgUrl;
    private String name;
    /**
     * Kept as a string with only a getter, so it stays exactly as read from the reply.
     */
    private String perCapitaConsumption;
    private List<RedStoreDetailModel.TagListBean> tagList;
    /**
     * The star rating is a float with only a getter, so nothing in this class changes it.
     */
    private float star;
    private String fullAddress;
    private long id;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerCapitaConsumption() {
        return perCapitaConsumption;
    }

    public List<RedStoreDetailModel.TagListBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<RedStoreDetailModel.TagListBean> tagList) {
        this.tagList = tagList;
    }

    public float getStar() {
        return star;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * A nested tag that holds only a display name. tagList holds these objects rather than plain
     * strings.
     */
    public static class TagListBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
