/*
 * Pairs the order-list view callback with a presenter that fetches one page of orders for a given
 * status; the view receives the parsed result.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.order;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.OrderListBean;

public interface BenefitsOrderListContract {
    interface IView extends BaseMvpView {
        void getOrderListSuccess(OrderListBean orderListBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getOrderList(int pageNum, int status);
    }
}
