/*
 * Fetches circle messages through a ComModel that createModel builds around this presenter, and
 * passes the response data to the view's showMessageList.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CircleMessageListBean;

import java.util.Map;

public class CircleMessagePresenter extends CircleMessageContract.Presenter {
    private ComModel comModel;
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getMessageList(Map<String, Object> map) {
        comModel.getCircleMessage(map, new ModelRequestCallBack<CircleMessageListBean>() {
            @Override
            public void onSuccess(HttpResponse<CircleMessageListBean> response) {
                // Only success is handled here; the data goes straight to the view, which itself
                // checks it for null and emptiness.
                getView().showMessageList(response.getData());
            }
        });
    }
}
