/*
 * Pairs the presenter and view for the home-data request: the presenter fetches by product
 * category id and product count, and the view receives the resulting MilletHomeEntity.
 */
package com.ixmenix.employeebenefitpurchase.module.millet.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.MilletHomeEntity;

public interface MillHomeContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getMilletHome(long productCategoryId, int showProductNum);
    }

    interface IView extends BaseMvpView {
        void getMilletHomeSuccess(MilletHomeEntity result);

    }
}
