/*
 * Forwards the three login requests to ComModel and hands each successful response's data to the
 * matching view method. Only onSuccess is overridden here.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.RegisterAndLoginBean;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

import java.util.Map;

public class RegisterAndLoginPresenter extends RegisterAndLoginContract.Presenter {
    private ComModel comModel;


    @Override
    void registerAndLogin(Map<String, Object> map) {
        comModel.registerAndLogin(map, new ModelRequestCallBack<RegisterAndLoginBean>() {
            @Override
            public void onSuccess(HttpResponse<RegisterAndLoginBean> response) {
                // The data may be null, in which case showRegisterAndLogin only closes the dialog.
                getView().showRegisterAndLogin(response.getData());
            }
        });
    }

    @Override
    void sendCode(String phone) {
        comModel.sendCode(phone, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The response body is ignored; success alone starts the countdown in the view.
                getView().showSendCode();
            }
        });
    }

    @Override
    void getUserInfo() {
        comModel.getUserInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                getView().showUserInfo(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // comModel is assigned only here, so the request methods rely on createModel having run
        // first.
        comModel = new ComModel(this);
    }
}
