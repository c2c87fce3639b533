/*
 * Turns the screen's requests into ComModel calls and reports each success back to the view. Each
 * request builds a parameter map and passes it with a callback that forwards to the matching view
 * method. Only onSuccess is overridden, so a failure produces no view callback here.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay.result;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class PaySuccessAuthPresenter extends PaySuccessAuthContract.Presenter{

    private ComModel comModel;

    @Override
    protected void createModel() {
        // comModel is assigned only here, so the request methods depend on createModel having run
        // first.
        comModel = new ComModel(this);
    }

    @Override
    void addBuyerInfo(long orderId, String idCard, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("idCard", idCard);
        map.put("name", name);

        comModel.addBuyerInfo(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                getView().addBuyerInfoSuccess();
            }
        });
    }

    @Override
    void getUserInfo() {
        comModel.getUserInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> httpResponse) {
                // getData may be null, and showUserInfo checks for that before touching the
                // fields.
                getView().showUserInfo(httpResponse.getData());
            }
        });
    }

    @Override
    void updateRealNameAndIdCard(String realName, String idCard) {
        Map<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("idCard", idCard);

        comModel.updateRealNameAndIdCard(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                getView().updateRealNameAndIdCardSuccess();
            }
        });
    }
}
