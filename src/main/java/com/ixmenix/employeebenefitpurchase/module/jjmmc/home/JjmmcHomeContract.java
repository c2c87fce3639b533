/*
 * Declares both sides of the home screen's MVP pair: the presenter loads home data from a
 * parameter map, and the view shows the resulting JjmmcHomeBean.
 */
package com.ixmenix.employeebenefitpurchase.module.jjmmc.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcHomeBean;

import java.util.Map;

public interface JjmmcHomeContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * 获取到 商品首页数据
         */
        abstract void getHomeBean(Map<String, Object> params);
    }


    interface IView extends BaseMvpView {

        /**
         * 商品首页
         */
        void showHomeMain(JjmmcHomeBean bean);
    }
}
