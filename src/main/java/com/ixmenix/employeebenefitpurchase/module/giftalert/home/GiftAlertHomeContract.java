package com.ixmenix.employeebenefitpurchase.module.giftalert.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.GiftHomeEntity;

/**
 * Contract of the gift-alert home tab: the presenter loads the tab's data for a category and the
 * view shows it.
 */
public interface GiftAlertHomeContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {
        /** The home data of the gift category the tab was opened with. */
        abstract void getGiftHome(long productCategoryId, int month);
    }

    interface IView extends BaseMvpView {
        void getGiftHomeSuccess(GiftHomeEntity entity);
    }
}
