/*
 * Bundles several pieces of data: three RegionEntity values, one ProductEntity, a list of
 * BannerBean and a list of strings. Only getters exist, so no method here assigns any field, and
 * each stays null until set by some other means.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class GiftHomeEntity {

    private RegionEntity giftBirthdayDto;
    private RegionEntity giftMemorialDay;
    private ProductEntity runoSingleLineBar;
    private RegionEntity runoBrandRegion;
    private List<BannerBean> indexTopCarouselList;
    private List<String> tagList;

    public List<BannerBean> getIndexTopCarouselList() {
        return indexTopCarouselList;
    }

    public RegionEntity getGiftBirthdayDto() {
        return giftBirthdayDto;
    }

    public RegionEntity getGiftMemorialDay() {
        return giftMemorialDay;
    }

    public ProductEntity getRunoSingleLineBar() {
        return runoSingleLineBar;
    }

    public RegionEntity getRunoBrandRegion() {
        return runoBrandRegion;
    }

    public List<String> getTagList() {
        return tagList;
    }

}
