/*
 * Pairs the circle message screen with its presenter: getMessageList takes the query map, and the
 * result returns through showMessageList.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CircleMessageListBean;

import java.util.Map;

public interface CircleMessageContract {
    interface IView extends BaseMvpView {
        void showMessageList(CircleMessageListBean message);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getMessageList(Map<String,Object> map);
    }
}
