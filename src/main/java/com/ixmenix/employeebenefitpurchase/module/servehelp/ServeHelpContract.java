/*
 * Pairs the help screen's view, which receives the list through showHelp, with a presenter that
 * must supply getServeHelp to fetch it.
 */
package com.ixmenix.employeebenefitpurchase.module.servehelp;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ServeHelpBean;

import java.util.List;

public interface ServeHelpContract {
    interface IView extends BaseMvpView {

        void showHelp(List<ServeHelpBean> list);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getServeHelp();

    }
}
