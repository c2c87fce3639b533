/*
 * Defines the splash MVP pair: the presenter's two requests are answered by the view's showDespose
 * and showUserInfo.
 */
package com.ixmenix.employeebenefitpurchase.module.splash;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

public interface SplashContract {

    /***
     * View 接口
     * */
    public interface IView extends BaseMvpView {


        void showUserInfo(UserInfoBean data);

        /**
         * type is the number SplashPresenter derives from the server's must-login flag, either 1
         * or 2.
         */
        void showDespose(int type);
    }


    /***
     * 业务 接口
     * */
    public abstract  class Presenter extends BaseMvpPresenter<IView> {



        abstract void getUserInfo();
        abstract void getDespose();
    }
}
