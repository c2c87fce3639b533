/*
 * Holds the home screen reply: a WeChat service account string, several advertising slots, product
 * and article categories, an article list, hot tags and a TwelvePlate block of titled entries.
 * Most ad slots are lists of BannerBean, but homeAd05 and homeAd07 hold one banner each. Every
 * top-level field has a getter, but only productCategoryList has a setter, so the rest keep what
 * the reply filled in.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /home/content.
 */
public class HomeBean {

    private String wechatServiceAccount;
    /**
     * Each list slot is null when the reply leaves it out, so check it before use.
     */
    private List<BannerBean> homeAd01;
    private List<BannerBean> homeAd02;
    private List<BannerBean> homeAd03;
    private List<BannerBean> homeAd04;
    /**
     * A single banner, not a list like the slots around it; it too can be null.
     */
    private BannerBean homeAd05;
    private List<BannerBean> homeAd08;
    private BannerBean homeAd07;
    /**
     * The only top-level field with a setter, so it alone can be replaced after the object is
     * filled.
     */
    private List<CategoryOneListBean> productCategoryList;
    /**
     * ArticleCategoryListBean holds only a name and ArticleListBean has no category field, so this
     * class gives no link between the two lists.
     */
    private List<HomeBean.ArticleCategoryListBean> articleCategoryList;
    private List<HomeBean.ArticleListBean> articleList;
    /**
     * Hot tags are plain strings.
     */
    private List<String> hotTagList;
    /**
     * A block with a title, subtitle and a list of ItemListBean entries.
     */
    private HomeBean.TwelvePlate twelvePlate;

    public String getWechatServiceAccount() {
        return wechatServiceAccount;
    }

    public List<BannerBean> getHomeAd01() {
        return homeAd01;
    }

    public List<BannerBean> getHomeAd02() {
        return homeAd02;
    }

    public List<BannerBean> getHomeAd03() {
        return homeAd03;
    }

    public List<BannerBean> getHomeAd04() {
        return homeAd04;
    }

    public BannerBean getHomeAd05() {
        return homeAd05;
    }

    public List<BannerBean> getHomeAd08() {
        return homeAd08;
    }

    public BannerBean getHomeAd07() {
        return homeAd07;
    }

    public List<CategoryOneListBean> getProductCategoryList() {
        return productCategoryList;
    }

    public void setProductCategoryList(List<CategoryOneListBean> productCategoryList) {
        this.productCategoryList = productCategoryList;
    }

    public List<HomeBean.ArticleCategoryListBean> getArticleCategoryList() {
        return articleCategoryList;
    }

    public List<HomeBean.ArticleListBean> getArticleList() {
        return articleList;
    }

    public List<String> getHotTagList() {
        return hotTagList;
    }

    public HomeBean.TwelvePlate getTwelvePlate() {
        return twelvePlate;
    }

    public static class ArticleCategoryListBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same fields as FindListBean.ListBean but a separate type, so an object of one cannot be
     * passed where the other is expected.
     */
    public static class ArticleListBean {

        private long id;
        private String coverUrl;
        private String title;
        private String author;
        private String authorPortraitUrl;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthorPortraitUrl() {
            return authorPortraitUrl;
        }

        public void setAuthorPortraitUrl(String authorPortraitUrl) {
            this.authorPortraitUrl = authorPortraitUrl;
        }
    }

    public static class TwelvePlate {

        private String title;
        private String subTitle;
        private List<HomeBean.TwelvePlate.ItemListBean> itemList;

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

        public List<HomeBean.TwelvePlate.ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<HomeBean.TwelvePlate.ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * One entry in the plate. jumpType is a string, and productCategoryId, productId, tagName
         * and tempUrl are the possible targets stored beside it; which one applies is left to the
         * code that reads jumpType.
         */
        public static class ItemListBean {

            private String tempUrl;
            private String title;
            private String jumpType;
            /**
             * Both ids are longs that stay 0 when the reply omits them, so 0 cannot be told apart
             * from a missing id.
             */
            private long productCategoryId;
            private long productId;
            private String tagName;
            /**
             * Stored as given; either this or subTitle can be null.
             */
            private String coverImgUrl;
            private String subTitle;

            public String getTempUrl() {
                return tempUrl;
            }

            public void setTempUrl(String tempUrl) {
                this.tempUrl = tempUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public long getProductId() {
                return productId;
            }

            public void setProductId(long productId) {
                this.productId = productId;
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

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }
        }
    }
}
