/*
 * Fetches the home page data through ComModel and hands the response body to the view's
 * showHomeMain.
 */
package com.ixmenix.employeebenefitpurchase.module.jjmmc.home;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcHomeBean;

import java.util.Map;

public class JjmmcHomePresenter extends JjmmcHomeContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // createModel must run before getHomeBean, which uses comModel without a null check.
        comModel = new ComModel(this);
    }

    @Override
    void getHomeBean(Map<String, Object> params) {
        comModel.getJjmmcHome(params, new ModelRequestCallBack<JjmmcHomeBean>() {
            @Override
            public void onSuccess(HttpResponse<JjmmcHomeBean> response) {
                getView().showHomeMain(response.getData());
            }
        });
    }
}
