/*
 * Pairs the bind-company screen with its presenter. The presenter binds an invitation code and
 * fetches the user profile, and reports each result through the matching IView callback.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BindCompanyBean;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

import java.util.Map;

public interface BindCompanyContract {
    interface IView extends BaseMvpView {
        void showBindCompany(BindCompanyBean data);

        void showUserInfo(UserInfoBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void bindCompany(Map<String, Object> param);
        abstract void getUserInfo();
    }
}
