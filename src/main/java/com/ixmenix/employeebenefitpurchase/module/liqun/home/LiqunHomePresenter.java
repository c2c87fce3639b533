/*
 * Sends the home-page request and the add-to-cart request through a ComModel and passes each
 * successful result on to the view.
 */
package com.ixmenix.employeebenefitpurchase.module.liqun.home;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.LiqunHomeBean;

import java.util.HashMap;
import java.util.Map;

public class LiqunHomePresenter extends LiqunHomeContract.Presenter{
    /**
     * Assigned only in createModel, so getHomeData and addCarNum need that to have run first.
     */
    private ComModel comModel;

    @Override
    void getHomeData(Map<String, Object> params) {
        comModel.getLiqunHome(params, new ModelRequestCallBack<LiqunHomeBean>() {
            @Override
            public void onSuccess(HttpResponse<LiqunHomeBean> response) {
                // Only success is handled here; the view receives the response's data as is.
                getView().showLiqunHome(response.getData());
            }
        });
    }

    @Override
    void addCarNum(long productId) {
        Map<String,Object> params = new HashMap<>();
        params.put("productId",productId);
        // Each call adds exactly one unit; adding more means calling again.
        params.put("quantity",1);
        comModel.addShopCar(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showAddCar();
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
