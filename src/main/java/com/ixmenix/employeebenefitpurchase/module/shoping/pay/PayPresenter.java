/*
 * Requests payment parameters from the server through ComModel and passes each response's data to
 * the view's matching callback. Both requests send the order id, and the WeChat request also sends
 * tradeType "app". Only the success callback is overridden here.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AliPayParamBean;
import com.ixmenix.employeebenefitpurchase.bean.WxPayOrderBean;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends PayContract.Presenter {


    private ComModel comModel;

    @Override
    protected void createModel() {
        // The request methods below use comModel, so createModel must run before either is called.
        comModel = new ComModel(this);
    }


    @Override
    void getAliPayParam(long orderId) {

        Map<String, Object> paramsValue = new HashMap<>();
        paramsValue.put("orderId", orderId);
        comModel.getAliPayParam(paramsValue, new ModelRequestCallBack<AliPayParamBean>() {
            @Override
            public void onSuccess(HttpResponse<AliPayParamBean> result) {
                // The response data is forwarded unchanged. The view then reads its orderInfo to
                // start Alipay.
                getView().getAliPayParamSuccess(result.getData());
            }
        });
    }

    @Override
    void getWxPayParam(long orderId) {
        Map<String, Object> paramsValue = new HashMap<>();
        paramsValue.put("orderId", orderId);
        paramsValue.put("tradeType", "app");
        comModel.getWxPayParam(paramsValue, new ModelRequestCallBack<WxPayOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<WxPayOrderBean> result) {
                getView().getWxPayParamSuccess(result.getData());
            }
        });
    }



}
