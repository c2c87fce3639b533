/*
 * Contract between the web-red home screen and its presenter. Presenter methods start requests,
 * and IView methods receive results. WebRedHomeFragment starts all four requests from loadData,
 * and each callback fills its own section independently.
 */
package com.ixmenix.employeebenefitpurchase.module.webred.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.WebRedSelectBean;

import java.util.List;
import java.util.Map;

public interface WebRedHomeContract {

    interface IView extends BaseMvpView {

        void getCategoryListSuccess(List<CategoryOneListBean> categoryListBeanList);

        void getHomeBannerSuccess(List<BannerBean> bannerBeanList);

        void showReCommend(WebRedSelectBean mhomeSelectBean);

        void getHotReCommend(List<SearchResultBean.ListBean> data);
    }

    /**
     * The request methods are package-private abstract, so only classes in this package can call
     * or implement them.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getCategoryList(long pId);

        abstract void getHomeBanner(String showPosition, int proCategoryId);

        /**
         * The fragment passes 6 as showNum for the recommended grid.
         */
        abstract void getReCommend(int productCategoryId, int showNum);

        /**
         * The fragment fills this map with productCategoryId, showNum 10 and the current pageNum.
         */
        abstract void getHotReComment(Map<String, Object> parameter);

    }
}
