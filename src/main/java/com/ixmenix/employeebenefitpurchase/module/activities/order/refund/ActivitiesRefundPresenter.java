/*
 * Sends a refund request built from the order id and the reason through a ComModel made in
 * createModel, then tells the view when it succeeds.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.refund;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;

import java.util.HashMap;
import java.util.Map;

public class ActivitiesRefundPresenter extends ActivitiesRefundContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void activitiesApplyRefund(long id, String reason) {
        Map<String, Object> map = new HashMap<>();
        // The keys "id" and "reason" are the request fields; the long id is stored boxed as a
        // Long.
        map.put("id", id);
        map.put("reason", reason);
        comModel.activitiesApplyRefund(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Only success reaches the view, which then sets its result and finishes.
                getView().activitiesApplyRefundSuccess();
            }
        });
    }
}
