/*
 * The MVP contract for bank card operations. It is shared by AddBankCardActivity and
 * BankCardListActivity. Each presenter method calls its view method only after the request
 * succeeds.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BankCardListBean;

import java.util.Map;

public interface BankCardContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * 校验支付密码
         */
        abstract void checkPwd(Map<String, Object> map);

        /**
         * 添加银行卡
         */
        abstract void addBankCard(Map<String, Object> map);

        /**
         * 解绑银行卡
         */
        abstract void unBoundCard(Map<String, Object> map);

        /**
         * 获取个人银行卡列表
         */
        abstract void getBankCards();

    }


    /**
     * Both activities implement all four methods but give bodies only to the ones their flow uses,
     * leaving the rest empty.
     */
    interface IView extends BaseMvpView {
        /**
         * 密码校验
         */
        void showCheckPwd();

        /**
         * 添加银行卡结果
         */
        void showAddBankCard();

        /**
         * 解绑银行卡结果
         */
        void showUnBound();

        /**
         * 个人银行卡列表
         */
        void showBankCardList(BankCardListBean bean);
    }
}
