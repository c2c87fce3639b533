/*
 * Defines the view and presenter pair for a three-level category screen. The presenter loads the
 * category tree, the products of one category and cart additions, and reports back through the
 * three view methods.
 */
package com.ixmenix.employeebenefitpurchase.module.liqun.classify;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.LiqunClassBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;

import java.util.List;

public interface LiqunClassifyContract {
    interface IView extends BaseMvpView {
        void showClassify(List<LiqunClassBean> bean);
        void showGoodsList(List<ProductBean> bean);
        void showAddCar();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getClassify(long proCategoryId);
        abstract void getProducts(long productCategoryId);
        abstract void addCarNum(long productId);
    }
}
