/*
 * Sends the phone code request and the user detail check through the model, and tells the view
 * only when a request succeeds. Each callback ignores the response body. The model is assigned in
 * createModel, and both requests use it.
 */
package com.ixmenix.employeebenefitpurchase.module.authentication;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;

import java.util.Map;

public class AuthentPresenter extends AuthentContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getCode(String phone) {
        comModel.getPhoneCode(phone, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> data) {
                getView().showCode();
            }
        });
    }

    @Override
    void checkUserInfo(Map<String, Object> maps) {
        comModel.checkUserInfo(maps, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> data) {
                getView().showCheck();
            }
        });
    }
}
