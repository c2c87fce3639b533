/*
 * Holds the article list reply as plain fields with getters and setters. FindListBean wraps one
 * list, and each ListBean carries one article's id, title, author, author portrait link and cover
 * link. Nothing is computed; values are stored and returned as given.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /article/list.
 */
public class FindListBean {

    /**
     * Null until setList is called or the reply fills it, so callers should check it before
     * iterating.
     */
    private List<FindListBean.ListBean> list;

    public List<FindListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<FindListBean.ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so each list element can be created without an enclosing FindListBean
     * instance.
     */
    public static class ListBean {

        private String coverUrl;
        private String title;
        private String author;
        private String authorPortraitUrl;
        /**
         * Article id as a long; it stays 0 if never set.
         */
        private long id;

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

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
