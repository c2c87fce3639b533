/*
 * Sends the confirm screen's two requests through ComModel and hands each response's data to the
 * view. createModel builds the ComModel with this presenter. Each request gets a callback whose
 * onSuccess passes httpResponse.getData(), which may be null, to the matching view method.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.confirm;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.GenerateOrderBean;

import java.util.HashMap;

public class ConfirmOrderPresenter extends ConfirmOrderContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        // The model is given this presenter when it is built.
        comModel = new ComModel(this);
    }

    @Override
    void generateDirectConfirmOrder(HashMap<String, Object> map) {
        comModel.generateDirectConfirmOrder(map, new ModelRequestCallBack<GenerateConfirmOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<GenerateConfirmOrderBean> httpResponse) {
                // The data may be null, and in that case the view callback returns without
                // changing the screen.
                getView().generateConfirmOrderSuccess(httpResponse.getData());
            }
        });

    }

    @Override
    void generateDirectOrder(AffirmOrderTypeParam param) {
        comModel.generateDirectBuyOrder(param, new ModelRequestCallBack<GenerateOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<GenerateOrderBean> httpResponse) {
                // Same pattern. generateOrderSuccess treats null data, or data without an order,
                // as nothing to do.
                getView().generateOrderSuccess(httpResponse.getData());
            }
        });
    }
}
