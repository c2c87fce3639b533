/*
 * Relays car insurance info requests from the quote view to ComModel and passes each successful
 * response back to the view. The view receives the string returned for an uploaded image, a signal
 * after car info is added or updated, and the car info fetched by id. Every request goes through
 * comModel, so createModel must have run before any of these methods is called.
 */
package com.ixmenix.employeebenefitpurchase.module.insurance;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceCarInfoBean;

import java.util.HashMap;
import java.util.Map;

public class CarQuotePresenter extends CarQuoteContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void uploadImage(String requestBody) {
        // The request body is sent with the image/jpeg media type, and the data string from a
        // successful response goes to uploadImageSuccess unchanged.
        comModel.uploadImage(requestBody, "image/jpeg", new ModelRequestCallBack<String>() {
            @Override
            public void onSuccess(HttpResponse<String> t) {
                getView().uploadImageSuccess(t.getData());
            }
        });
    }

    @Override
    void addInsuranceCarInfo(InsuranceCarInfoBean insuranceCarInfoBean) {
        comModel.addInsuranceCarInfo(insuranceCarInfoBean, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> t) {
                getView().addInsuranceCarInfoSuccess();
            }
        });
    }

    @Override
    void updateInsuranceCarInfo(InsuranceCarInfoBean insuranceCarInfoBean) {
        comModel.updateInsuranceCarInfo(insuranceCarInfoBean, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> t) {
                getView().updateInsuranceCarInfo();
            }
        });
    }

    @Override
    void getInsuranceCarInfo(int id) {
        // The id is the only query parameter, sent under the key "id", and the returned bean is
        // handed to the view as is.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        comModel.getInsuranceCarInfo(params, new ModelRequestCallBack<InsuranceCarInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<InsuranceCarInfoBean> t) {
                getView().getInsuranceCarInfo(t.getData());
            }
        });

    }
}
