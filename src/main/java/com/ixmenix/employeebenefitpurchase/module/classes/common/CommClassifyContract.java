package com.ixmenix.employeebenefitpurchase.module.classes.common;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.ComTwoCategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.XiaoMiAndSuNingCategoryBean;

import java.util.List;

/**
 * Contract for the common classify screen. It covers first-level categories, second-level lists,
 * and the brand categories of two stores.
 */
public interface CommClassifyContract {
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
        void getTwoCategoryListSuccess(ComTwoCategoryListBean listDate);

        /**
         * 获小米品牌和苏宁品牌的分类
         *
         * @param bean
         */
        void getXiaoMiAndSuNingCategoryBean(XiaoMiAndSuNingCategoryBean bean);
    }

    /**
     * Every method is package-private abstract, so the implementation must be in this package.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * 得到一级分类
         */
        abstract void getHomeOneCategoryList();

        /**
         * 根据分类id获取分类列表
         *
         * @param cid
         */
        abstract void getCategoryList(long cid);

        /**
         * 根据分类id和关键词获取分类列表信息
         *
         * @param cid
         */
        abstract void getTwoCategoryList(long cid, String cityName);

        /**
         * 根据分类id、关键词和排序获小米品牌和苏宁品牌的分类
         *
         * @param cid
         */
        abstract void getXiaoMiAndSuNingCategory(long cid, String provinceName, String cityName, String districtName);
    }
}
