/*
 * MVP contract for the activities main screen. The presenter's getBanner, getClasss and getScreen
 * each feed one view callback: showBanner, showClass and showScreenList.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.main;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesScreenBean;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;

import java.util.ArrayList;
import java.util.List;

public interface ActivitiesMainContract {
    interface IView extends BaseMvpView {
        void showBanner(List<BannerBean> bannerBeans);

        void showClass(List<CategoryOneListBean> categoryOneListBeans);

        void showScreenList(ArrayList<ActivitiesScreenBean> screenBeans);

    }

    /**
     * The activity calls getBanner and getClasss with the same type argument on both the first
     * load and a refresh, and getScreen only on the first load.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getBanner(int type);

        abstract void getClasss(int type);

        abstract void getScreen();
    }
}
