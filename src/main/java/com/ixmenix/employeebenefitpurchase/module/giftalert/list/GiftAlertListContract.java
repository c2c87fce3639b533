/*
 * Declares the MVP pairing for the gift alert list. The view receives a page of recommendation
 * history and a banner list, and the presenter exposes the page and banner requests that produce
 * them.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.list;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.GiftHistoryBean;

import java.util.List;

public interface GiftAlertListContract {

    interface IView extends BaseMvpView {

        void getRecommendListSuccess(GiftHistoryBean giftHistoryBean);

        void getBannerSuccess(List<BannerBean> bannerBeanList);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getRecommendList(int pageNum);

        abstract void getBanner(String mobile);

    }
}
