/*
 * Pairs an order list page with its presenter. getOrderList takes a page index and a status type,
 * and the view receives the whole page result as one OrderListBean.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.OrderListBean;

public interface OrderListContract {

    interface IView extends BaseMvpView {
        void getOrderListSuccess(OrderListBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getOrderList(int pageIndex, int type);

    }

}
