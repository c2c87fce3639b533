/*
 * Pairs two presenter requests with two view callbacks for orders. The detail activity relies on
 * getOrderDetail answering through showOrderDetail, and showOrderList receives a list of order
 * entries.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.order;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderDetailEntity;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderListEntity;

import java.util.List;
import java.util.Map;

public interface TuanyouOrderContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * These methods are public, unlike the package-private methods of the station detail
         * contract.
         */
        abstract public void getOrderList(Map<String, Object> map);

        abstract public void getOrderDetail(String orderId);

    }

    interface IView extends BaseMvpView {
        void showOrderList(List<TuanyouOrderListEntity>list);

        void showOrderDetail(TuanyouOrderDetailEntity oilDetailEntity);

    }
}
