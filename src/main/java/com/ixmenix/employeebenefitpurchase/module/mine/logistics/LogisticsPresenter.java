/*
 * Turns a delivery id and a query type into a map request on ComModel, and forwards the returned
 * trace list to the attached view. The model is built in createModel, so getOrderTraces relies on
 * that having run first.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.logistics;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.OrderTracesBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsPresenter extends LogisticsContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel( this);
    }

    @Override
    void getOrderTraces(String deliveryId, String type) {
        // The request keys are "id" and "queryType". Null arguments are stored as null values,
        // which HashMap accepts.
        Map<String,Object> map=new HashMap<>();
        map.put("id",deliveryId);
        map.put("queryType",type);
        comModel.getOrderTracesWithMap(map, new ModelRequestCallBack<List<OrderTracesBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<OrderTracesBean>> result) {
                // Only the success callback is overridden. The view gets result.getData() as it
                // is, null included, and LogisticsActivity treats null like an empty list.
                getView().getOrderTracesSuccess(result.getData());
            }
        });
    }
}
