/*
 * Pairs the care order list view with its presenter. The presenter takes query parameters and
 * loads one page of orders, and the view receives the result through showOrderList. getOrderList
 * is package-private, so only classes in this package can call it.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.order;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CareOrderListBean;

import java.util.Map;

public interface CareOrderListContract {
    interface IView extends BaseMvpView {
        void showOrderList(CareOrderListBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<CareOrderListContract.IView> {

        abstract void getOrderList(Map<String, Object> params);

    }
}
