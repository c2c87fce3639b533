/*
 * Declares the two sides of the balance screen: the view callbacks that receive results, and the
 * presenter requests that produce them. The presenter's abstract methods have no access modifier,
 * so they can be called only from within this package.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BalanceDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.WithDrawCheckBean;

import java.util.HashMap;

public interface MineBalanceContract {
    interface IView extends BaseMvpView {
        void getBalanceDetailSuccess(BalanceDetailBean balanceDetailBean);

        void showBalance(CommBean commBean);

        void getWithDrawCheckSuccess(WithDrawCheckBean withDrawCheckBean);

        void getConfigSuccess(CommBean commBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getBalanceDetail(HashMap<String, Object> map);

        abstract void getBalance();

        abstract void getWithDrawCheck();

        abstract void getConfig();
    }
}
