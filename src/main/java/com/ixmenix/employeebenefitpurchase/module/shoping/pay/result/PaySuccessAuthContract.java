/*
 * Pairs the view callbacks with the presenter requests for the buyer identity screen. Each
 * presenter method has a matching view callback that the presenter calls on success, and the
 * activity calls updateRealNameAndIdCard from addBuyerInfoSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay.result;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

public interface PaySuccessAuthContract {

    interface IView extends BaseMvpView {

        void addBuyerInfoSuccess();

        void showUserInfo(UserInfoBean userInfoBean);

        void updateRealNameAndIdCardSuccess();

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void addBuyerInfo(long orderId,  String idCard, String name);

        abstract void getUserInfo();

        abstract void updateRealNameAndIdCard(String realName, String idCard);
    }

}
