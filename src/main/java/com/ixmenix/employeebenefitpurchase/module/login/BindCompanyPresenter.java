/*
 * Forwards bind and profile requests to ComModel and passes the data from each successful response
 * to the view.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BindCompanyBean;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

import java.util.Map;

public class BindCompanyPresenter extends BindCompanyContract.Presenter {

    /**
     * Built in createModel. Both request methods dereference it, so createModel must run before
     * either of them is called.
     */
    private ComModel comModel;

    @Override
    void bindCompany(Map<String, Object> param) {
        comModel.bindCompany(param, new ModelRequestCallBack<BindCompanyBean>() {
            @Override
            public void onSuccess(HttpResponse<BindCompanyBean> result) {
                // Only onSuccess is overridden, so this presenter tells the view nothing when a
                // request fails.
                getView().showBindCompany(result.getData());
            }
        });
    }

    @Override
    void getUserInfo() {
        comModel.getUserInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> result) {
                getView().showUserInfo(result.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
