/*
 * Pairs two request methods on the presenter with two success callbacks on the view:
 * getStationDetail answers through getStationDetailSuccess, and getPayUrl answers through
 * getPayH5UrlSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.H5UrlEntity;
import com.ixmenix.employeebenefitpurchase.bean.OilDetailEntity;

import java.util.Map;

public interface TuanYouDetailContract {
    /**
     * The abstract methods are package-private, so only classes in this package can implement or
     * call them.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getStationDetail(Map<String, Object> map);

        abstract void getPayUrl(Map<String, Object> map);
    }

    interface IView extends BaseMvpView {

        void getStationDetailSuccess(OilDetailEntity oilDetailEntity);

        void getPayH5UrlSuccess(H5UrlEntity h5UrlEntity);
    }
}
