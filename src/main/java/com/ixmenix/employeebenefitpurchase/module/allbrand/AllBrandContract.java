/*
 * Pairs a brand-list presenter that loads brands for a category id with a view that receives the
 * finished flat list for display.
 */
package com.ixmenix.employeebenefitpurchase.module.allbrand;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;

import java.util.List;

public interface AllBrandContract {

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getAllBrand(int proCategoryId);

    }

    interface IView extends BaseMvpView {

        void showAllBrand(List<BrandBean> bean);

    }
}
