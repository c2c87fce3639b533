/*
 * Forwards list and detail requests for the order screen to ComModel and hands each successful
 * response's data to the matching view method. createModel must have run before either request is
 * made, since comModel is assigned only there.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.order;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderDetailEntity;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderListEntity;

import java.util.List;
import java.util.Map;

public class TuanyouOrderPresenter extends TuanyouOrderContract.Presenter {
    private ComModel comModel;
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    public void getOrderList(Map<String, Object> params) {
        // Only onSuccess is overridden, so a failed request never reaches showOrderList. In that
        // case the fragment's dialog and refresh indicators are not closed here.
        comModel.getTuanYouOrderList(params, new ModelRequestCallBack<List<TuanyouOrderListEntity>>() {
            @Override
            public void onSuccess(HttpResponse<List<TuanyouOrderListEntity>> response) {
                // The data is passed on unchanged, null included; showOrderList treats null the
                // same as an empty page.
                getView().showOrderList(response.getData());
            }
        });
    }

    @Override
    public void getOrderDetail(String orderId) {
        comModel.getTuanYouOrderDetail(orderId, new ModelRequestCallBack<TuanyouOrderDetailEntity>() {
            @Override
            public void onSuccess(HttpResponse<TuanyouOrderDetailEntity> response) {
                getView().showOrderDetail(response.getData());

            }
        });
    }
}
