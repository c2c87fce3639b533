/*
 * Holds the marketing home reply: several BannerBean carousels, brands, a ProductEntity picture
 * block, a RegionEntity goods region, two flash-sale regions, marketing tags, product categories
 * and a product list. Most fields have setters, but abdomenCarouselList, goodsCarouselList,
 * goodRegion and timeLimit can only be read. Nothing is computed; each getter returns the stored
 * value, or null if nothing was set.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /tagMarketing/beautifulLife.
 */
public class JjmmcHomeBean {

    private List<BannerBean> indexTopCarouselList;
    private List<BannerBean> shoulderCarouselList;
    private List<BrandBean> brandList;
    private List<BannerBean> abdomenCarouselList;
    /**
     * A single ProductEntity, not a collection.
     */
    private ProductEntity runoPictureMap;
    private RegionEntity goodRegion;
    /**
     * flashSaleRegion and timeLimit share the SuningHomeBean.FlashSaleRegion type, so code that
     * takes that type can handle either.
     */
    private SuningHomeBean.FlashSaleRegion flashSaleRegion;
    private List<MarketingTagListBean> marketingTagList;
    private List<CategoryOneListBean> pmsProductCategoryList;
    private List<BannerBean> goodsCarouselList;
    /**
     * Plain ProductBean list, replaceable through setProductList.
     */
    private List<ProductBean> productList;
    private SuningHomeBean.FlashSaleRegion timeLimit;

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

    public List<BrandBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandBean> brandList) {
        this.brandList = brandList;
    }

    public List<BannerBean> getAbdomenCarouselList() {
        return abdomenCarouselList;
    }

    public ProductEntity getRunoPictureMap() {
        return runoPictureMap;
    }

    public void setRunoPictureMap(ProductEntity runoPictureMap) {
        this.runoPictureMap = runoPictureMap;
    }

    public SuningHomeBean.FlashSaleRegion getFlashSaleRegion() {
        return flashSaleRegion;
    }

    public void setFlashSaleRegion(SuningHomeBean.FlashSaleRegion flashSaleRegion) {
        this.flashSaleRegion = flashSaleRegion;
    }

    public List<MarketingTagListBean> getMarketingTagList() {
        return marketingTagList;
    }

    public void setMarketingTagList(List<MarketingTagListBean> marketingTagList) {
        this.marketingTagList = marketingTagList;
    }

    public List<CategoryOneListBean> getPmsProductCategoryList() {
        return pmsProductCategoryList;
    }

    public void setPmsProductCategoryList(List<CategoryOneListBean> pmsProductCategoryList) {
        this.pmsProductCategoryList = pmsProductCategoryList;
    }

    public List<BannerBean> getGoodsCarouselList() {
        return goodsCarouselList;
    }

    public RegionEntity getGoodRegion() {
        return goodRegion;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public SuningHomeBean.FlashSaleRegion getTimeLimit() {
        return timeLimit;
    }
}
