/*
 * Defines the voucher contract: the presenter fetches a voucher by id and delivers it to the view
 * through showVoucher.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesAuthCodeBean;

public interface ActivitiesVoucherContract {

    interface IView extends BaseMvpView {
        void showVoucher(ActivitiesAuthCodeBean voucher);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        public abstract void getVoucher(long id);
    }
}
