/*
 * Requests one page of the user's orders for a given status through ComModel and passes the
 * returned OrderListBean to the view. createModel must have set comModel before getOrderList runs.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.OrderListBean;

import java.util.HashMap;
import java.util.Map;

public class OrderListPresenter extends OrderListContract.Presenter{
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getOrderList(int pageNum, int status) {
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        // pageSize is fixed at 20 for every request, so callers choose only the page number and
        // the status.
        map.put("pageSize",20);
        map.put("status",status);
        comModel.getOrderList(map, new ModelRequestCallBack<OrderListBean>() {
            @Override
            public void onSuccess(HttpResponse<OrderListBean> response) {
                getView().getOrderListSuccess(response.getData());
            }
        });
    }
}
