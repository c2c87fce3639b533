/*
 * Defines the view and presenter roles for the category screen. The presenter fetches first-level
 * categories and paged goods for one category. The view receives each fetched result through a
 * success callback named after its request.
 */
package com.ixmenix.employeebenefitpurchase.module.classes;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeClassGoodsBean;

import java.util.List;

public interface ClassContract {

    interface IView extends BaseMvpView {
        /**
         * 得到一级分类
         *
         * @param listDate
         */
        void getOneCategoryListSuccess(List<CategoryOneListBean> listDate);

        /**
         * 获取二级分类
         *
         * @param listDate
         */
        void getTwoCategoryListSuccess(List<CategoryListBean> listDate);

        /**
         * 根据一级分类ID获取商品列表
         *
         * @param bean
         */
        void getListByCategoryGroupSuccess(HomeClassGoodsBean bean);
    }

    /**
     * Methods are package-private abstract, so an implementing presenter must live in this same
     * package.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * 得到一级分类
         */
        abstract void getOneCategoryList();

        /**
         * 根据分类ID得到商品列表
         *
         * @param categoryId
         */
        abstract void getListByCategoryGroup(long categoryId, int page);
    }
}
