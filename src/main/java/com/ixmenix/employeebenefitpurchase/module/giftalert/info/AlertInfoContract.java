/*
 * Declares the MVP pairing for the gift alert info screen. The view receives a search result,
 * target and reason string lists, a recommendation detail and a created recommendation. The
 * presenter exposes the requests that produce them, and each request is answered through the view
 * method on the same topic.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.info;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.GiftBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.List;
import java.util.Map;

public interface AlertInfoContract {
    interface IView extends BaseMvpView {

        void showLikeList(SearchResultBean searchResultBean);

        void getTargetListSuccess(List<String> list);

        void getReasonListSuccess(List<String> list);

        void getRecommendDetailSuccess(GiftBean giftHistoryBean);

        void createGiftRecommendSuccess(GiftBean giftBean);
    }

    /**
     * Presenter methods are package-private, so only code in this package can call them.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getTargetList();

        abstract void getRecommendGoodsList(int pageNum, long productCategoryId);

        abstract void getReasonList();

        abstract void getRecommendDetail(long id);

        abstract void getLikeList(int pageNum, long productCategoryId);

        abstract void createGiftRecommend(Map<String, Object> param);

    }
}
