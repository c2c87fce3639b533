/*
 * Defines the MVP contract for the classification screen: IView is the set of callbacks through
 * which results reach the view, and Presenter is bound to IView via BaseMvpPresenter. Request
 * methods pair with callbacks by name, for example getCategoryTree with getCategoryTreeSuccess and
 * getRecommBrand with showRecommBrand. The Presenter methods are package-private, so only classes
 * in this package can call or implement them.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.classify;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.ComTwoCategoryListBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CategoryBean;

import java.util.List;
import java.util.Map;

public interface CommClassifyContract {
    interface IView extends BaseMvpView {

        void getCategoryTreeSuccess(List<CategoryBean> twoCategories);

        void getOneCategoryListSuccess(List<CategoryOneListBean> menuBeans);

        void getTwoCategoryListSuccess(ComTwoCategoryListBean menuBeans);

        void showRecommBrand(List<BrandBean> data);


    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getHomeOneCategoryList();

        abstract void getCategoryList(long categoryId);

        /**
         * Takes the city alongside the id, so the second-level list can vary with location.
         */
        abstract void getTwoCategoryList(long categoryId, String city);

        abstract void getCategoryTree();

        /**
         * The map is the request parameters; the fragment sends productCategoryId in it.
         */
        abstract void getRecommBrand(Map<String, Object> map);

    }

}
