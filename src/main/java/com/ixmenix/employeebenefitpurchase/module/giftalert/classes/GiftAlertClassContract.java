/*
 * Declares the MVP pair for the gift category screen: the presenter fetches category data and the
 * view receives the resulting GiftAlertClassEntity through getGiftClassSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.classes;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.GiftAlertClassEntity;

public interface GiftAlertClassContract {
    interface IView extends BaseMvpView {
        void getGiftClassSuccess(GiftAlertClassEntity entity);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * categoryId and showNum are passed on to the request unchanged.
         */
        abstract void getGiftClass(long categoryId, int showNum);

    }
}
