/*
 * Pairs the balance-detail screens with their presenter: the presenter's getBalanceInfo starts a
 * fetch, and the view receives the result through getBalanceInfoSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BalanceInfo;

import java.util.Map;

public interface WithDrawDetailContract {
    interface IView extends BaseMvpView{
        void getBalanceInfoSuccess(BalanceInfo balanceInfo);
    }

    abstract class Presenter extends BaseMvpPresenter<IView>{
        abstract void getBalanceInfo(Map<String, Object> map);
    }
}
