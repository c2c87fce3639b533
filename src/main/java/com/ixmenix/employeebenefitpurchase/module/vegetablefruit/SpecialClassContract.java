/*
 * Pairs the view callbacks for the special-category screens with the presenter requests that feed
 * them; each presenter request ends in the view method of the same kind. Activities and fragments
 * implement IView, and SpecialClassPresenter implements Presenter on top of ComModel.
 */
package com.ixmenix.employeebenefitpurchase.module.vegetablefruit;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.WebRedSelectBean;

import java.util.List;

public interface SpecialClassContract {
    interface IView extends BaseMvpView {
        void showClass (List<CategoryOneListBean> oneListBeans);

        /**
         * 商品列表
         *
         * @param searchResultBean searchResultBean
         */
        void showGoodsList(SearchResultBean searchResultBean );
        /**
         * banner
         *
         * @param banners banners
         */
        void showBanner(List<BannerBean> banners);

        void showReCommend (WebRedSelectBean webRedSelectBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getClasss(long parentId);

        /**
         * 拿到商品列表
         *
         * @param pageInt  pageInt
         * @param skuIds   skuIds
         */
        abstract void getGoodsList(int pageInt ,long skuIds);
        /**
         * banner
         *
         * @param searchType searchType
         */
        abstract void getBanner(int searchType);

        /**
         * The search type comes first, then showNum.
         */
        abstract void getReCommend (int  searchType ,int showNum);
    }
}
