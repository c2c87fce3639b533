/*
 * Forwards cosmetics list requests to ComModel and pushes the data of each successful reply to the
 * view. createModel builds the ComModel with this presenter, and getCosmeticsList relies on it
 * having run first.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.list;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsListBean;

import java.util.Map;

public class CosmeticsListPresenter extends CosmeticsListContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    public void getCosmeticsList(Map<String, Object> params) {
        comModel.getCosmeticsList(params, new ModelRequestCallBack<CosmeticsListBean>() {
            @Override
            public void onSuccess(HttpResponse<CosmeticsListBean> response) {
                // Only success is handled here. The data is passed on unchanged, and
                // showCosmeticsList does its own null and empty checks.
                getView().showCosmeticsList(response.getData());
            }
        });
    }
}
