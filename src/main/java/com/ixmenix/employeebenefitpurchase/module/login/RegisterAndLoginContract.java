/*
 * Pairs the verification screen's callbacks with the requests it makes. Each Presenter request has
 * a matching show method that the view receives on success.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.RegisterAndLoginBean;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

import java.util.Map;

public interface RegisterAndLoginContract {

    interface IView extends BaseMvpView {

        void showRegisterAndLogin(RegisterAndLoginBean data);


        void showSendCode();


        void showUserInfo(UserInfoBean data);


    }

    abstract class Presenter extends BaseMvpPresenter<IView> {


        /**
         * The map carries the keys the activity fills in, authCode and phone.
         */
        abstract void registerAndLogin(Map<String,Object> map);

        abstract void sendCode(String phone);

        abstract void getUserInfo();

    }

}
