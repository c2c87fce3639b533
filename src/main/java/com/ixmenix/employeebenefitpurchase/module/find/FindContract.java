/*
 * Declares the discovery screens' view callbacks and the presenter requests that feed them.
 * Categories go to showClass, a page of items to showFindList, one item's detail to showFindDetail
 * and video data to showVideo. Every view implements all four callbacks, even those it leaves
 * empty.
 */
package com.ixmenix.employeebenefitpurchase.module.find;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.ClassBean;
import com.ixmenix.employeebenefitpurchase.bean.FindDetaiBean;
import com.ixmenix.employeebenefitpurchase.bean.FindListBean;

import java.util.List;
import java.util.Map;

public interface FindContract {

    interface IView extends BaseMvpView {

        void showClass(List<ClassBean> classBeans);

        void showFindList(FindListBean data);

        void showFindDetail(FindDetaiBean data);
        void showVideo(AliVedioBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * These abstract methods are package-private, so callers must be in this package, as
         * FindListActivity and FindListFragment are.
         */
        abstract void getClasss();

        abstract void getFindList(Map<String, Object> params);

        abstract void getFindDetail(long id);
        abstract void getAliVideo(int id);
    }
}
