/*
 * Issues the splash screen's two requests through the shared model and turns the server's
 * must-login flag into a plain number for the view.
 */
package com.ixmenix.employeebenefitpurchase.module.splash;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

public class SplashPresenter extends SplashContract.Presenter {

    private ComModel comModel;

    @Override
    void getUserInfo() {
        comModel.getUserInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                // The user info body is passed through unchanged to the view.
                getView().showUserInfo(response.getData());
            }
        });
    }

    @Override
    void getDespose() {
        comModel.despose(new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> response) {
                // A missing body counts as type 1. mustLogin true gives 2, while false or null
                // data gives 1.
                if (response.getData()!=null){
                    if (response.getData().isMustLogin()) {
                        getView().showDespose(2);
                    } else {
                        getView().showDespose(1);
                    }
                }else {
                    getView().showDespose(1);
                }
            }
        });
    }

    @Override
    protected void createModel() {
        // Must run before either request, since both of them use comModel.
        comModel = new ComModel(this);
    }
}
