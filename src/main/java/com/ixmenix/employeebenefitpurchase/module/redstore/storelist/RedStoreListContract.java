/*
 * Pairs the store list view, which shows one page of stores, with a presenter that fetches a page
 * from a parameter map.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.storelist;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreListBean;

import java.util.Map;

public interface RedStoreListContract {
    interface IView extends BaseMvpView {
        void showRedStoreList(RedStoreListBean redStoreListBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * Declared without an access modifier, so it can only be called or overridden from this
         * package.
         */
        abstract void getStoreList(Map<String, Object> map);
    }
}
