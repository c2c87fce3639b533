/*
 * Pairs a presenter request for each profile read or edit on the user-info screen with a view
 * callback for its result. Only showUserInfo and showAvater receive data. The other callbacks
 * carry no arguments and just signal success.
 */
package com.ixmenix.employeebenefitpurchase.module.mineinfo;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

import java.util.Map;

public interface UserInfoContract {
    interface IView extends BaseMvpView {
        void showUserInfo(UserInfoBean data);
        void showNickName();
        void showAvater(String data);
        void showGender();
        void showBirthday();
        void showUpdateName();
    }


    /**
     * The abstract methods have package-private access, so only code in this package can implement
     * or call them.
     */
    abstract  class Presenter extends BaseMvpPresenter<IView>{
        abstract void getUserInfo();
        abstract void editNickName(String nickName);
        abstract void eidtAvater(String file);
        abstract void editGender(int sex);
        abstract void editBirthday(String birthday);
        abstract void updateName(Map<String, Object> map);
    }
}
