/*
 * Builds the paged order-list request and forwards the returned list to the view. createModel
 * makes the ComModel with this presenter as its argument, and every getOrderList call uses that
 * model.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.list;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesOrderListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitiesOrderListPresenter extends ActivitiesOrderListContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getOrderList(String state, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", state);
        map.put("pageNum", page);
        // Page size is fixed at 10, while pageNum is passed through unchanged from the fragment's
        // helper.
        map.put("pageSize", 10);
        comModel.getActivitiesOrderList(map, new ModelRequestCallBack<List<ActivitiesOrderListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<ActivitiesOrderListBean>> response) {
                // Only the success case is handled here, and the data goes to the view exactly as
                // returned.
                getView().getOrderListSuccess(response.getData());
            }
        });
    }
}
