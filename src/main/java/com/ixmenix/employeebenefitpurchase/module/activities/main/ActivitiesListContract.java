/*
 * MVP contract for the activity list: the presenter's getList takes request parameters, and the
 * view receives the resulting ActivitiesListBean through showActivitiesList.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.main;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesListBean;

import java.util.Map;

public interface ActivitiesListContract {
    interface IView extends BaseMvpView {
        void showActivitiesList(ActivitiesListBean activitiesListBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getList(Map<String, Object> params);
    }
}
