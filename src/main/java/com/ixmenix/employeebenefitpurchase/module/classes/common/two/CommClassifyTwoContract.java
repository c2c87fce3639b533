/*
 * Declares the contract between the second-level listing screen and its presenter. The view gets
 * one success callback per request type, and the presenter issues either a category and tag
 * listing or a brand listing, each by page number.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.common.two;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CommBrandListBean;
import com.ixmenix.employeebenefitpurchase.bean.CommClassifyTwoBean;

import java.util.List;

/**
 * describe:二级分类
 */
public interface CommClassifyTwoContract {

    interface IView extends BaseMvpView {

        void getSubProductListSuccess(CommClassifyTwoBean commClassifyTwoBean);

        void getBrandProductListSuccess(CommBrandListBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        //获取二级分类页数据
        abstract void getSubProductList(
                int pageNum, long classifyId, String tagName, List<String> tagNames);

        abstract void getBrandProductList(long brandId, int pageNum);
    }
}
