/*
 * Pairs a presenter that takes a store-list query map with a view that receives the resulting list
 * of StoreBean.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.store;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.StoreBean;

import java.util.HashMap;
import java.util.List;

public interface StoreHomeListContract {

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * This method is package-private, so only classes in this package can implement or call
         * it.
         */
        abstract void getStoreSList(HashMap<String, Object> map);
    }

    interface IView extends BaseMvpView {
        /**
         * The list may be null or empty; the activity treats both cases the same way.
         */
        void getStoreListSuccess(List<StoreBean> bean);
    }
}
