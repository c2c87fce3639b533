/*
 * Fetches the detail list for one after-sale application through ComModel and forwards the payload
 * to the attached view. createModel must run before applyDetail, because comModel is assigned only
 * there.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ApplyDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterSaleDetailPresenter  extends AfterSaleDetailContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel=new ComModel(this);
    }

    @Override
    void applyDetail(int id) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The application id is sent as the single "id" parameter.
        params.put("id", id);
        comModel.applyDetail(params, new ModelRequestCallBack<List<ApplyDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<ApplyDetailBean>> data) {
                // Only the success callback is handled here. The payload is passed through
                // unchanged, including null, and the view handles the empty case.
                getView().applyDetailSuccess(data.getData());
            }
        });
    }
}
