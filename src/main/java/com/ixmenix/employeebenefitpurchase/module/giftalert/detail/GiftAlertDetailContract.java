/*
 * Declares the two sides of the detail screen's MVP pair: the results the presenter delivers to
 * the view, and the three requests the view asks of the presenter.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.GiftBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

public interface GiftAlertDetailContract {
    interface IView extends BaseMvpView {
        void showLikeList(SearchResultBean data);

        void getRecommendDetailSuccess(GiftBean responseBean);

        void cancelSuccess();
    }

    abstract static class Presenter extends BaseMvpPresenter<IView> {
        /**
         * This method is protected, while the other two are package-private, so only callers in
         * this package, such as the activity, can reach all three.
         */
        protected abstract void getLikeList(int pageSize, long afterId);

        abstract void getRecommendDetail(long id);

        abstract void cancelRecommend(long id);
    }
}
