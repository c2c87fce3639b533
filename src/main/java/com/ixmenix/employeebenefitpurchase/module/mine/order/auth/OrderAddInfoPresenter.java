/*
 * Turns the buyer-info screen's requests into ComModel calls. Each builds a parameter map where
 * needed, sends it, and on success calls the matching view method. Only onSuccess is overridden,
 * so any other outcome is left to ModelRequestCallBack's own handling. createModel must run before
 * any request so that comModel is set.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.auth;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class OrderAddInfoPresenter extends OrderAddInfoContract.Presenter{
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void addBuyerInfo(long orderId, String idCard, String name) {
        Map<String,Object> map = new HashMap<>();
        // The keys here are orderId, idCard and name, whereas updateRealNameAndIdCard sends
        // realName and idCard, so the two payloads are not interchangeable.
        map.put("orderId",orderId);
        map.put("idCard",idCard);
        map.put("name",name);
        comModel.addBuyerInfo(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().addBuyerInfoSuccess();
            }
        });
    }

    @Override
    void getUserInfo() {
        comModel.getUserInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                // The data is passed on unchanged and may be null; showUserInfo returns early in
                // that case.
                getView().showUserInfo(response.getData());
            }
        });
    }

    @Override
    void updateRealNameAndIdCard(String realName, String idCard) {
        Map<String,Object> map = new HashMap<>();
        map.put("realName",realName);
        map.put("idCard",idCard);
        comModel.updateRealNameAndIdCard(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The response body is ignored; success alone triggers the view callback, which
                // closes the screen.
                getView().updateRealNameAndIdCardSuccess();
            }
        });
    }
}
