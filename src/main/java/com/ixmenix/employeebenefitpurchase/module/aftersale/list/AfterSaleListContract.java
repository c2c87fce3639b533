/*
 * Pairs the after-sale list view callbacks with the presenter operations that trigger them.
 * getReturnApplyList is expected to end in getReturnApplyListSuccess, and cancelApply in
 * cancelApplySuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.list;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ReturnApplyBean;

public interface AfterSaleListContract {
    interface IView extends BaseMvpView {
        void getReturnApplyListSuccess(ReturnApplyBean data);
        void cancelApplySuccess();
    }
    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * The page number is passed through as given; the activity starts counting at 1.
         */
        abstract void getReturnApplyList(int currentPageNumber);
        abstract void cancelApply(int id);
    }

}
