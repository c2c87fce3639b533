/*
 * The MVP contract for fetching the list of banks. On success the presenter passes the server data
 * to showBankList.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BankListBean;

public interface BankCardListContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * 银行列表
         */
        abstract void getBankList();
    }

    interface IView extends BaseMvpView {
        /**
         * 银行列表
         */
        void showBankList(BankListBean bean);

    }
}
