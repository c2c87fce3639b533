/*
 * Defines the pay screen's contract. The presenter fetches WeChat or Alipay payment parameters for
 * an order id, and the view gets each result through its own success callback.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AliPayParamBean;
import com.ixmenix.employeebenefitpurchase.bean.WxPayOrderBean;

public interface PayContract {

    interface IView extends BaseMvpView {

        void getAliPayParamSuccess(AliPayParamBean data);

        void getWxPayParamSuccess(WxPayOrderBean data);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getWxPayParam(long orderId);

        abstract void getAliPayParam(long orderId);

    }


}
