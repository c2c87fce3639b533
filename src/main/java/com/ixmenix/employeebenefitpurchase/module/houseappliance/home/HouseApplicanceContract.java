/*
 * Pairs the view callbacks with the presenter requests for this screen, and each presenter fetcher
 * ends by calling the matching show method. The abstract fetchers are package-private, so a
 * presenter implementing them must live in this package.
 */
package com.ixmenix.employeebenefitpurchase.module.houseappliance.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.List;
import java.util.Map;

public interface HouseApplicanceContract {
    interface IView extends BaseMvpView {

        void showClass(List<CategoryOneListBean> data);
        void showGoodsList(SearchResultBean data);
        void showBanner(List<BannerBean> data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getClasss(long id );
        abstract void getGoodsList(Map<String,Object> parameters);
        abstract void getBanner(int proCategoryId);

    }
}
