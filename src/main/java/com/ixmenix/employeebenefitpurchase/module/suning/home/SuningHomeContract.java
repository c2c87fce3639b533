/*
 * Pairs the home screen's presenter and view: the presenter asks for home data by category id, and
 * the view receives the resulting SuningHomeBean to display.
 */
package com.ixmenix.employeebenefitpurchase.module.suning.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.SuningHomeBean;

public interface SuningHomeContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getHomeData(int categoryId);
    }

    interface IView extends BaseMvpView {
        void showHomeData(SuningHomeBean homeBean);
    }
}
