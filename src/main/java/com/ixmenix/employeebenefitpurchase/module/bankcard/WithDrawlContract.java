/*
 * Pairs each withdrawal presenter call with its view callback: apply leads to showApply, and
 * getFee leads to showFee with the fee bean.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;

import java.util.Map;

public interface WithDrawlContract {

    interface IView extends BaseMvpView {
        void showApply();

        void showFee(CommBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void apply(Map<String, Object> map);

        abstract void getFee();
    }
}
