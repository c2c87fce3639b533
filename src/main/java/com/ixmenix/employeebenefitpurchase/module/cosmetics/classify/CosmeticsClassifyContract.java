/*
 * Defines the calls between the cosmetics classify fragment and its presenter. The presenter
 * fetches first-level categories, second-level categories or a category's products, and reports
 * each result back through the matching view method.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.classify;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CategoryByModelBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;

import java.util.List;
import java.util.Map;

/**
 * 美妆分类
 */
public interface CosmeticsClassifyContract {
    interface IView extends BaseMvpView {
        //获取一级分类列表成功
        void getOneCategoryListSuccess(List<CategoryOneListBean> classOneList);
        //获取二级分类列表成功
        void getTwoCategoryListSuccess(List<CategoryListBean> categoryList);
        //美妆商品
        void getCategoryByModel(CategoryByModelBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<CosmeticsClassifyContract.IView> {
        /**
         * A proCategoryId of 0 or less is sent without a parentId.
         */
        public abstract void getCategoryList(long proCategoryId);
        public abstract void getTwoCategoryList(long proCategoryId);
        public abstract void getCategoryByModel(Map<String,Object> data);
    }
}
