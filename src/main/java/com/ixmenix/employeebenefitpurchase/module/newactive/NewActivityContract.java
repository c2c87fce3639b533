/*
 * Pairs the activity-list view, which receives a list of NewActivityListBean, with an abstract
 * presenter that takes its request parameters as a map. Because the abstract method is
 * package-private, implementations must be in this package.
 */
package com.ixmenix.employeebenefitpurchase.module.newactive;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.NewActivityListBean;

import java.util.List;
import java.util.Map;

public interface NewActivityContract {

    interface IView extends BaseMvpView {
        void showActivityList(List<NewActivityListBean> data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getActivityList(Map<String, Object> params);
    }

}
