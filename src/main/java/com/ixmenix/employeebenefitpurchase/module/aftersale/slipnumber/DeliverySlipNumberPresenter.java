/*
 * Forwards the activity's two requests to ComModel and passes each successful result back to the
 * attached view; only the success path is handled here.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.slipnumber;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ExpressBean;

import java.util.List;
import java.util.Map;

public class DeliverySlipNumberPresenter extends DeliverySlipNumberContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        // The model is given this presenter and is shared by both requests.
        comModel = new ComModel(this);
    }

    @Override
    void getExpressList() {
        comModel.getExpressList(new ModelRequestCallBack<List<ExpressBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<ExpressBean>> response) {
                // Response data is passed on unchanged, including null; the view treats null or
                // empty as "no couriers available".
                getView().getExpressListSuccess(response.getData());
            }
        });
    }

    @Override
    void addExpress(Map<String, Object> map) {
                comModel.addExpress(map,new ModelRequestCallBack<Object>(){
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        // The response body is ignored; only the fact that the call succeeded is
                        // passed on.
                        getView().addExpressSuccess();
                    }
                });
    }
}
