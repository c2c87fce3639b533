/*
 * Requests one page of orders for a status and passes the response data to the view on success.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.order;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.OrderListBean;

import java.util.HashMap;
import java.util.Map;

public class BenefitsOrderListPresenter extends BenefitsOrderListContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // createModel builds the model that getOrderList depends on, so it must have run before
        // the first request.
        comModel = new ComModel(this);
    }

    @Override
    void getOrderList(int pageNum, int status) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNum", pageNum);
        // Each request asks for 20 orders, with the page number and status supplied by the
        // fragment.
        maps.put("pageSize", 20);
        maps.put("status", status);
        comModel.getRechargeOrderList(maps, new ModelRequestCallBack<OrderListBean>() {
            @Override
            public void onSuccess(HttpResponse<OrderListBean> response) {
                // Only the success callback is overridden here; the data goes to the view as
                // returned.
                getView().getOrderListSuccess(response.getData());
            }
        });
    }
}
