/*
 * Pairs the logistics screen with its presenter. The view receives the trace list on success, and
 * the presenter exposes one package-private request that takes a delivery id and a query type.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.logistics;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.OrderTracesBean;

import java.util.List;

public interface LogisticsContract {

     interface IView extends BaseMvpView {

         void getOrderTracesSuccess(List<OrderTracesBean> str);

     }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getOrderTraces(String deliveryId,String type);


    }
}
