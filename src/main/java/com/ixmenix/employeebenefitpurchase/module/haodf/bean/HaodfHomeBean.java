/*
 * Collects the sections of a channel home page: two banner lists, a list of region goods, their
 * category list and the marketing tags. Getters return the stored lists themselves, so a caller
 * that changes one changes the bean. Each RegionProductsBean is one good with a picture, name,
 * tags, sale count, subtitle and id.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.bean;

import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.MarketingTagListBean;

import java.util.List;

/**
 * Data of the reply to GET /app/store/channelStoreList.
 */
public class HaodfHomeBean {

    private List<BannerBean> indexTopCarouselList;
    private List<BannerBean> shoulderCarouselList;
    /**
     * Region goods use the nested RegionProductsBean below rather than a shared goods type.
     */
    private List<HaodfHomeBean.RegionProductsBean> regionProducts;
    private List<CategoryOneListBean> regionProductCategoryList;
    private List<MarketingTagListBean> marketingTagDTOList;

    public List<BannerBean> getIndexTopCarouselList() {
        return indexTopCarouselList;
    }

    public void setIndexTopCarouselList(List<BannerBean> indexTopCarouselList) {
        this.indexTopCarouselList = indexTopCarouselList;
    }

    public List<BannerBean> getShoulderCarouselList() {
        return shoulderCarouselList;
    }

    public void setShoulderCarouselList(List<BannerBean> shoulderCarouselList) {
        this.shoulderCarouselList = shoulderCarouselList;
    }

    public List<HaodfHomeBean.RegionProductsBean> getRegionProducts() {
        return regionProducts;
    }

    /**
     * This list and regionProducts have getters only, so within this class they can be read but
     * not replaced.
     */
    public List<CategoryOneListBean> getRegionProductCategoryList() {
        return regionProductCategoryList;
    }

    public List<MarketingTagListBean> getMarketingTagDTOList() {
        return marketingTagDTOList;
    }

    public void setMarketingTagDTOList(List<MarketingTagListBean> marketingTagDTOList) {
        this.marketingTagDTOList = marketingTagDTOList;
    }

    public static class RegionProductsBean {

        private String pic;
        private String name;
        private List<String> tagList;
        /**
         * An int count; it reads 0 when the value was never set, the same as a real count of zero.
         */
        private int sale;
        private String subTitle;
        /**
         * A long id, wider than the int id of CategoryBean.
         */
        private long id;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public int getSale() {
            return sale;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
