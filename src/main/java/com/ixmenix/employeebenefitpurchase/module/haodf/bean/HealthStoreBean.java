/*
 * Holds the payload for a health-store page as six lists: category regions, marketing tags, two
 * category-one lists and two banner carousels, each with a plain getter and setter and no logic.
 * HealthCategoryRegion nests a name, an int id and typed sub-entries, while SubListBean repeats
 * the name and id but types its own subList as Object. Getters return the stored references
 * directly, and every field stays null until its setter runs.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.bean;

import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.MarketingTagListBean;

import java.util.List;

public class HealthStoreBean {

    /**
     * The only list here whose element type is declared inside this class; the other five reuse
     * beans from the shared bean package.
     */
    private List<HealthCategoryRegion> healthCategoryRegionList;
    private List<MarketingTagListBean> marketingTagDTOList;
    /**
     * Shares the CategoryOneListBean element type with pmsProductCategoryList, so both lists can
     * go to the same consumers.
     */
    private List<CategoryOneListBean> healthMallCategoryList;
    /**
     * Both carousel lists use BannerBean, differing only in which list a banner is placed in.
     */
    private List<BannerBean> indexTopCarouselList;
    private List<BannerBean> shoulderCarouselList;
    private List<CategoryOneListBean> pmsProductCategoryList;

    public List<HealthCategoryRegion> getHealthCategoryRegionList() {
        return healthCategoryRegionList;
    }

    public void setHealthCategoryRegionList(List<HealthCategoryRegion> healthCategoryRegionList) {
        this.healthCategoryRegionList = healthCategoryRegionList;
    }

    public List<MarketingTagListBean> getMarketingTagDTOList() {
        return marketingTagDTOList;
    }

    public void setMarketingTagDTOList(List<MarketingTagListBean> marketingTagDTOList) {
        this.marketingTagDTOList = marketingTagDTOList;
    }

    public List<CategoryOneListBean> getHealthMallCategoryList() {
        return healthMallCategoryList;
    }

    public void setHealthMallCategoryList(List<CategoryOneListBean> healthMallCategoryList) {
        this.healthMallCategoryList = healthMallCategoryList;
    }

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

    public List<CategoryOneListBean> getPmsProductCategoryList() {
        return pmsProductCategoryList;
    }

    public void setPmsProductCategoryList(List<CategoryOneListBean> pmsProductCategoryList) {
        this.pmsProductCategoryList = pmsProductCategoryList;
    }

    /**
     * A two-level category node: the name and id identify the region, and subList holds its
     * children as SubListBean entries.
     */
    public static class HealthCategoryRegion {

        private String categoryName;
        /**
         * An int id, while other category ids in this package are passed around as long, so values
         * beyond int range cannot be held here.
         */
        private int categoryId;
        private List<SubListBean> subList;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * One child of a region, carrying the same name and id fields as its parent.
         */
        public static class SubListBean {

            private String categoryName;
            private int categoryId;

            /**
             * Declared as Object, so the type fixes no shape for deeper levels; callers have to
             * check and cast whatever value was set.
             */
            private Object subList;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public Object getSubList() {
                return subList;
            }

            public void setSubList(Object subList) {
                this.subList = subList;
            }
        }
    }
}
