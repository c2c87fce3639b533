/*
 * Loads a page of care orders through ComModel.getCareOrderList with the caller's parameters, then
 * passes the response data to the view's showOrderList. createModel must run before getOrderList,
 * because comModel is only assigned there.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.order;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CareOrderListBean;

import java.util.Map;

public class CareOrderListPresenter extends CareOrderListContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getOrderList(Map<String, Object> params) {
        comModel.getCareOrderList(params, new ModelRequestCallBack<CareOrderListBean>() {
            @Override
            public void onSuccess(HttpResponse<CareOrderListBean> response) {
                // Only success is handled. The view receives whatever data the response holds, and
                // showOrderList treats null as the empty state.
                getView().showOrderList(response.getData());
            }
        });
    }

}
