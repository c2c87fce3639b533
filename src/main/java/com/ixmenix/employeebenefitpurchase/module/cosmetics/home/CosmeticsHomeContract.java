/*
 * Defines the contract between the cosmetics home screen and its presenter. The presenter exposes
 * four loading requests, and the view receives each result through a matching success callback.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsNewProductBean;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsRecListBean;

import java.util.List;

public interface CosmeticsHomeContract {
    /**
     * The callbacks pair one-to-one with the presenter requests: category list, banner, new
     * products and recommendations.
     */
    interface IView extends BaseMvpView {

        void getNewProductListSuccess(List<CosmeticsNewProductBean> result);

        void getCategoryListSuccess(List<CategoryOneListBean> result);

        void getHomeBannerSuccess(List<BannerBean> data);

        void getRecommendListSuccess(CosmeticsRecListBean data);
    }

    /**
     * The request methods are package-private, so only types in this package can call or override
     * them.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getCategoryList(long parentId);

        abstract void getHomeBanner(String type, int proCategoryId);

        abstract void getNewProductList(long id);

        abstract void getRecommendList(String proCategoryId);
    }
}
