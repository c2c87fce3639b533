/*
 * Carries out the three network calls of the activity order-detail screen and hands results back
 * to its view. Each method puts the ids into a parameter map, calls the matching ComModel request,
 * and on success forwards the result to a view callback. createModel() must run before any request
 * method, because it is what sets comModel.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesOrderDetailBean;

import java.util.HashMap;
import java.util.Map;

public class ActivitiesOrderPresenter extends ActivitiesOrderContract.Presenter {

    /**
     * Stays null until createModel() runs. Every request method dereferences it.
     */
    private ComModel comModel;

    @Override
    protected void createModel() {
        // The presenter passes itself to the model.
        comModel = new ComModel(this);
    }

    @Override
    void getActivitiesOrderDetail(long id) {
        Map<String, Object> map = new HashMap<>();
        // The long id is boxed to a Long in the map that is sent as the request parameters.
        map.put("id", id);
        comModel.getActivitiesOrderDetail(map, new ModelRequestCallBack<ActivitiesOrderDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<ActivitiesOrderDetailBean> response) {
                // Only success is handled here. The response payload goes straight to the view
                // without any checks.
                getView().getActivitiesOrderDetailSuccess(response.getData());

            }
        });
    }

    @Override
    void activitiesOrderCancel(long id,String note) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The cancellation note goes into the map as given, next to the order id.
        map.put("note",note);
        comModel.cancelActivitiesOrder(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The cancel response carries no data that is used. The view is only told that
                // cancellation succeeded.
                getView().activitiesOrderCancelSuccess();

            }
        });
    }

    @Override
    void getActivitiesRefundDetail(long applyId) {
        Map<String, Object> map = new HashMap<>();
        // The refund application id is sent under the same "id" key as an order id. Its result
        // uses the same ActivitiesOrderDetailBean type as the order detail.
        map.put("id", applyId);
        comModel.getActivitiesRefundDetail(map, new ModelRequestCallBack<ActivitiesOrderDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<ActivitiesOrderDetailBean> response) {
                getView().getActivitiesRefundDetailSuccess(response.getData());

            }
        });
    }


}
