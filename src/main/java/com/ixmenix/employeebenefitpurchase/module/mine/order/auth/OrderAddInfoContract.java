/*
 * Pairs the buyer-info screen with its presenter: each presenter request has a view callback that
 * the presenter calls when that request succeeds.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.auth;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

public interface OrderAddInfoContract {

    abstract class Presenter extends BaseMvpPresenter<OrderAddInfoContract.IView>{

        /**
         * The ID card comes before the name here, the reverse of updateRealNameAndIdCard's order.
         */
        abstract void addBuyerInfo(long orderId, String idCard, String name);
        abstract void getUserInfo();
        abstract void updateRealNameAndIdCard(String realName,String idCard);
    }

    interface IView extends BaseMvpView{

        void addBuyerInfoSuccess();
        void showUserInfo(UserInfoBean userInfoBean);
        void updateRealNameAndIdCardSuccess();
    }
}
