/*
 * Pairs the search page with its presenter: the presenter loads hot keywords for a category and
 * passes the list back through getHotSearchSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.home.search;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.HotSearchBean;

import java.util.List;

public interface ShopSearchContract {
    interface IView extends BaseMvpView {

        void getHotSearchSuccess(List<HotSearchBean> data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getHotSearch(int productCategoryId);
    }
}
