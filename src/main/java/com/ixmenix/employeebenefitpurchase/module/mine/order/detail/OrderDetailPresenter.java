/*
 * Implements the order-detail presenter by building request parameter maps and passing them, with
 * a callback, to a ComModel. Each callback overrides only onSuccess and forwards the result to
 * getView(). comModel is assigned only in createModel, so that must run before any request method.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.OrderDetailBean;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    public void getOrderDetail(long orderId, double longitude, double latitude) {
        Map<String, Object> params = new HashMap<>();
        // Sends coordinates only when both are strictly positive. For example, longitude -0.12
        // with latitude 51.5 sends neither, and the map goes out empty.
        if (latitude > 0d && longitude > 0d) {
            params.put("longitude", longitude);
            params.put("latitude", latitude);
        }
        // The order id goes as its own argument, not as a map entry as in cancel and confirm.
        comModel.getOrderDetail(orderId, params, new ModelRequestCallBack<OrderDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<OrderDetailBean> response) {
                // getView() is looked up when the response arrives, not when the request is made.
                getView().getOrderDetailSuccess(response.getData());
            }
        });
    }

    @Override
    public void cancelUserOrder(long orderId, String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("reason", reason);
        comModel.cancelUserOrder(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().cancelUserOrderSuccess();
            }
        });
    }

    @Override
    public void confirmOrderReceive(long orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        comModel.confirmOrderReceive(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().confirmOrderReceiveSuccess();
            }
        });
    }

    @Override
    public void getBenefitsOrderDetail(long orderId) {
        comModel.getBenefitsOrderDetail(orderId, new ModelRequestCallBack<OrderDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<OrderDetailBean> response) {
                // Uses the same view callback as getOrderDetail, so the view cannot tell which of
                // the two fetches produced the bean.
                getView().getOrderDetailSuccess(response.getData());

            }
        });
    }
}
