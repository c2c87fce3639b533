/*
 * Pairs a merchant's RedStoreDetailModel with its list of RedStorePostListBean entries. Both have
 * plain getters and setters and are null until set.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class RedStoreDetailBean {
    private RedStoreDetailModel merchant;
    private List<RedStorePostListBean> tweetList;

    public RedStoreDetailModel getMerchant() {
        return merchant;
    }

    public void setMerchant(RedStoreDetailModel merchant) {
        this.merchant = merchant;
    }

    public List<RedStorePostListBean> getTweetList() {
        return tweetList;
    }

    public void setTweetList(List<RedStorePostListBean> tweetList) {
        this.tweetList = tweetList;
    }
}
