/*
 * Holds the sections of a home page payload: category info, top, shoulder and abdomen banner
 * lists, a sub-category list, marketing tags, two RegionEntity sections, a ProductEntity picture
 * map and recommended tags. Only marketingTagList has a setter; the other fields are read through
 * getters and stay null unless filled by reflection. Each getter hands back the stored list
 * itself, so a change a caller makes to it is seen by every later caller.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class MilletHomeEntity {
    private CategoryInfoBean categoryInfo;//首页分类信息
    private List<BannerBean> topBannerList;     //顶部轮播图
    private List<CategoryOneListBean> subCategoryList;
    private List<BannerBean> shoulderBannerList;
    private List<MarketingTagListBean> marketingTagList;
    private List<BannerBean> abdomenBannerList;
    private RegionEntity praiseRegion;
    private RegionEntity seasonalRegion;
    private ProductEntity pictureMap;
    /**
     * Plain strings rather than beans, unlike the other list fields.
     */
    private List<String> recommendTagList;

    public List<MarketingTagListBean> getMarketingTagList() {
        return marketingTagList;
    }

    public void setMarketingTagList(List<MarketingTagListBean> marketingTagList) {
        this.marketingTagList = marketingTagList;
    }

    public List<BannerBean> getTopBannerList() {
        return topBannerList;
    }

    public List<CategoryOneListBean> getSubCategoryList() {
        return subCategoryList;
    }

    public List<BannerBean> getShoulderBannerList() {
        return shoulderBannerList;
    }

    public ProductEntity getPictureMap() {
        return pictureMap;
    }

    public List<BannerBean> getAbdomenBannerList() {
        return abdomenBannerList;
    }

    public RegionEntity getPraiseRegion() {
        return praiseRegion;
    }

    public RegionEntity getSeasonalRegion() {
        return seasonalRegion;
    }

    public List<String> getRecommendTagList() {
        return recommendTagList;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }
}
