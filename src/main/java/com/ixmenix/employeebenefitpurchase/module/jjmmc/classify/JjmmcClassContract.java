/*
 * Pairs the category screen's presenter and view. The presenter takes requests for first-level
 * categories under a parent id, and for recommended brands and paged products given as parameter
 * maps. The view receives each result through its matching show method.
 */
package com.ixmenix.employeebenefitpurchase.module.jjmmc.classify;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcProductsBean;

import java.util.List;
import java.util.Map;

public interface JjmmcClassContract {

    /**
     * The request methods are package-private, so their callers must live in this package.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * 获取指定分类下的一级分类
         */
        abstract void getOneCategroyList(long parentId);

        /**
         * 品牌推荐
         */
        abstract void getRecommBrand(Map<String, Object> params);

        /**
         * 获取居家么么茶商品
         */
        abstract void getJjmmcProdcuts(Map<String, Object> params);

    }

    interface IView extends BaseMvpView {

        /**
         * 一级分类列表
         */
        void showOneCategoryList(List<CategoryOneListBean> datas);

        /**
         * 品牌列表
         */
        void showRecommBrand(List<BrandBean> datas);

        /**
         * 居家么么茶 商品列表
         */
        void showJjmmcProdcuts(JjmmcProductsBean datas);

    }

}
