/*
 * Declares the login screen's MVP pair: the presenter sends an SMS code, exchanges a one-tap token
 * for a login and loads user info, and the view receives each result through a matching callback.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.RegisterAndLoginBean;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

public interface LoginContract {

    interface IView extends BaseMvpView {

        void showSendCode();

        void getQuickLoginSuccess(RegisterAndLoginBean data);

        void showUserInfo(UserInfoBean result);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void sendCode(String phone);

        abstract void quickLogin(String token);

        abstract void getUserInfo();
    }

}
