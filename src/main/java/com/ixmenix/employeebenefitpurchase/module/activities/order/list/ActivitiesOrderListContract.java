/*
 * Defines the order-list screen's MVP pair: the view receives one page of activity orders, and the
 * presenter fetches a page for a given state string and page number.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.list;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesOrderListBean;

import java.util.List;

public interface ActivitiesOrderListContract {

    interface IView extends BaseMvpView {
        void getOrderListSuccess(List<ActivitiesOrderListBean> activitiesOrderListBeans);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getOrderList(String state, int page);
    }
}
