/*
 * Declares the order-detail view and presenter pair. The presenter starts detail fetches,
 * cancellation and receipt confirmation. The view gets one success callback per outcome, and both
 * detail fetches report through getOrderDetailSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.OrderDetailBean;

public interface OrderDetailContract {
    interface IView extends BaseMvpView {
        void getOrderDetailSuccess(OrderDetailBean result);
        void cancelUserOrderSuccess();
        void confirmOrderReceiveSuccess();
    }
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract public void getOrderDetail(long orderId, double longitude, double latitude);
        abstract public void getBenefitsOrderDetail(long orderId);
        abstract public void cancelUserOrder(long orderId, String reason);
        /**
         * Package-private, unlike the other three, so only code in this package can call it.
         */
        abstract void confirmOrderReceive(long orderId);
    }
}
