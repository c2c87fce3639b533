/*
 * Implements the login presenter by forwarding each request to ComModel and handing the data of
 * each successful response to the view, with one callback per request.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.RegisterAndLoginBean;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

import java.util.HashMap;

public class LoginPresenter extends LoginContract.Presenter {
    /**
     * Null until createModel runs, so every request depends on createModel having been called
     * first.
     */
    private ComModel comModel;

    @Override
    void sendCode(String phone) {
        // Only success is handled in this class, and it opens the code-entry step in the view.
        comModel.sendCode(phone, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> result) {
                getView().showSendCode();
            }
        });
    }

    @Override
    void quickLogin(String token) {
        // The one-tap token is sent as the single "token" entry of the request map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", token);
        comModel.quickLogin(map, new ModelRequestCallBack<RegisterAndLoginBean>() {
            @Override
            public void onSuccess(HttpResponse<RegisterAndLoginBean> result) {
                getView().getQuickLoginSuccess(result.getData());
            }
        });

    }

    @Override
    void getUserInfo() {
        comModel.getUserInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> data) {
                // The response data may be null, and showUserInfo then skips saving user fields.
                getView().showUserInfo(data.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
