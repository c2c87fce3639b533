/*
 * Pairs a presenter that requests a phone code and checks user details with a view that is told
 * when each request succeeds.
 */
package com.ixmenix.employeebenefitpurchase.module.authentication;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;

import java.util.Map;

public interface AuthentContract {

    abstract class Presenter extends BaseMvpPresenter<IView>{

        abstract void getCode(String phone);

        abstract void checkUserInfo(Map<String , Object> maps);

    }

    interface IView extends BaseMvpView{

        void showCode();

        void showCheck();
    }
}
