/*
 * Pairs the order detail screen with its presenter: each abstract Presenter request takes an order
 * id, and each has a matching IView success callback that receives the result.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesOrderDetailBean;

public interface ActivitiesOrderContract {
    interface IView extends BaseMvpView {
        // 获取活动订单详情.
        void getActivitiesOrderDetailSuccess(ActivitiesOrderDetailBean result);

        // 取消活动订单.
        void activitiesOrderCancelSuccess();

        // 获取退票详情.
        void getActivitiesRefundDetailSuccess(ActivitiesOrderDetailBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * Package-private, so only classes in this package can call or override these requests.
         */
        abstract void getActivitiesOrderDetail(long orderId);

        abstract void activitiesOrderCancel(long orderId, String cancelReason);
        abstract void getActivitiesRefundDetail(long orderId);
    }
}
