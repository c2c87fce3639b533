/*
 * Pairs a view callback that receives the loaded benefit home entity with an abstract presenter
 * that requests it for one product category id.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BenefitHomeEntity;

public interface BenefitsContract {
    interface IView extends BaseMvpView {

        void getBenefitHomeSuccess(BenefitHomeEntity benefitHomeEntity);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getBenefitHome(long productCategoryId);

    }
}
