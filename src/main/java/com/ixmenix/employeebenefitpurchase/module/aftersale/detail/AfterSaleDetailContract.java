/*
 * Pairs the after-sale detail view callback with the presenter operation that feeds it. The
 * presenter's applyDetail(id) is expected to end in IView.applyDetailSuccess with the fetched
 * list.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ApplyDetailBean;

import java.util.List;

public interface AfterSaleDetailContract {
    interface IView extends BaseMvpView{
        void applyDetailSuccess(List<ApplyDetailBean> data);
    }
    abstract class Presenter extends BaseMvpPresenter<IView>{

        /**
         * Package-private, so only code in this package can trigger the request.
         */
        abstract void applyDetail(int id);
    }
}
