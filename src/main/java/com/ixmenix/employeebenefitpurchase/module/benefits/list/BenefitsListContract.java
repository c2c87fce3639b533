/*
 * Pairs the product-list view callback with the presenter's two fetch methods. Both fetches report
 * through getGoodsListSuccess, and the abstract methods are package-private, so only presenters in
 * this package implement them.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.list;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

public interface BenefitsListContract {
    interface IView extends BaseMvpView {

        void getGoodsListSuccess(SearchResultBean searchResultBean);
    }

    abstract class Presenter extends BaseMvpPresenter<BenefitsListContract.IView> {
        abstract void getGoodsList(int pageNum, long cid);

        abstract void getRecommendGoodsList(int pageNum, long cid);

    }
}
