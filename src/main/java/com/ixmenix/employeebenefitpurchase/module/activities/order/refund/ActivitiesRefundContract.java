/*
 * MVP pair for the refund screen: the presenter submits a refund for an order id and a reason, and
 * the view is told only of success.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.refund;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;

public interface ActivitiesRefundContract {

    interface IView extends BaseMvpView {
        void activitiesApplyRefundSuccess();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void activitiesApplyRefund(long id, String reason);
    }
}
