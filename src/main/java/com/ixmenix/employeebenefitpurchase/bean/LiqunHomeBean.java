/*
 * Read-only holder for one home page payload: two banner carousels, two FlashSaleRegion sections
 * taken from SuningHomeBean, a picture map, marketing tags, a category list, category info and an
 * int range. There are no setters and no constructor arguments, so values can only be filled in by
 * reflection. Until then every getter returns null, or 0 for range.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class LiqunHomeBean {

    private List<BannerBean> indexTopCarouselList;
    private List<BannerBean> shoulderCarouselList;
    private SuningHomeBean.FlashSaleRegion liqunSeckilling;
    private SuningHomeBean.FlashSaleRegion liqunUnderCarousel;
    private ProductEntity runoPictureMap;
    private List<MarketingTagListBean> marketingTagList;
    private List<CategoryOneListBean> pmsProductCategoryList;
    private CategoryInfoBean categoryInfo;
    private int range;

    public List<CategoryOneListBean> getPmsProductCategoryList() {
        return pmsProductCategoryList;
    }

    public List<BannerBean> getIndexTopCarouselList() {
        return indexTopCarouselList;
    }

    public List<BannerBean> getShoulderCarouselList() {
        return shoulderCarouselList;
    }

    public SuningHomeBean.FlashSaleRegion getLiqunSeckilling() {
        return liqunSeckilling;
    }

    public SuningHomeBean.FlashSaleRegion getLiqunUnderCarousel() {
        return liqunUnderCarousel;
    }

    public ProductEntity getRunoPictureMap() {
        return runoPictureMap;
    }

    public List<MarketingTagListBean> getMarketingTagList() {
        return marketingTagList;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public int getRange() {
        return range;
    }

}
