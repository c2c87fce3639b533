/*
 * Gathers the home page reply into one object. It holds category info, a product category list,
 * top and shoulder banner lists, a flash sale block, a picture map, a single-line bar and
 * marketing tags. The picture map and the single-line bar both reuse ProductEntity. Every part is
 * null until set, so a screen built from it must check each part before use.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /tagMarketing/suNingHomePageContent.
 */
public class SuningHomeBean {

    /**
     * categoryInfo has a getter only, so it is set only from the reply data.
     */
    private CategoryInfoBean categoryInfo;
    private List<CategoryOneListBean> pmsProductCategoryList;
    /**
     * The top carousel and the shoulder carousel are separate BannerBean lists, and setting one
     * leaves the other unchanged.
     */
    private List<BannerBean> indexTopCarouselList;
    private SuningHomeBean.FlashSaleRegion flashSaleRegion;
    private List<BannerBean> shoulderCarouselList;
    /**
     * The picture map and the single-line bar share the ProductEntity type. A change to
     * ProductEntity therefore affects both blocks, and also the standalone picture-map and
     * single-line-bar replies.
     */
    private ProductEntity runoPictureMap;
    private ProductEntity runoSingleLineBar;
    private List<MarketingTagListBean> marketingTagList;

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public List<CategoryOneListBean> getPmsProductCategoryList() {
        return pmsProductCategoryList;
    }

    public void setPmsProductCategoryList(List<CategoryOneListBean> pmsProductCategoryList) {
        this.pmsProductCategoryList = pmsProductCategoryList;
    }

    public List<BannerBean> getIndexTopCarouselList() {
        return indexTopCarouselList;
    }

    public void setIndexTopCarouselList(List<BannerBean> indexTopCarouselList) {
        this.indexTopCarouselList = indexTopCarouselList;
    }

    public SuningHomeBean.FlashSaleRegion getFlashSaleRegion() {
        return flashSaleRegion;
    }

    public void setFlashSaleRegion(SuningHomeBean.FlashSaleRegion flashSaleRegion) {
        this.flashSaleRegion = flashSaleRegion;
    }

    public List<BannerBean> getShoulderCarouselList() {
        return shoulderCarouselList;
    }

    public void setShoulderCarouselList(List<BannerBean> shoulderCarouselList) {
        this.shoulderCarouselList = shoulderCarouselList;
    }

    public ProductEntity getRunoPictureMap() {
        return runoPictureMap;
    }

    public void setRunoPictureMap(ProductEntity runoPictureMap) {
        this.runoPictureMap = runoPictureMap;
    }

    public ProductEntity getRunoSingleLineBar() {
        return runoSingleLineBar;
    }

    public void setRunoSingleLineBar(ProductEntity runoSingleLineBar) {
        this.runoSingleLineBar = runoSingleLineBar;
    }

    public List<MarketingTagListBean> getMarketingTagList() {
        return marketingTagList;
    }

    public void setMarketingTagList(List<MarketingTagListBean> marketingTagList) {
        this.marketingTagList = marketingTagList;
    }

    /**
     * The flash sale block: a title, a subtitle and its list of ProductBean goods. The list is
     * null until set.
     */
    public static class FlashSaleRegion {

        private List<ProductBean> productList;
        private String title;
        private String subTitle;

        public List<ProductBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductBean> productList) {
            this.productList = productList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }
}
