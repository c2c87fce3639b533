/*
 * Fetches one balance entry through ComModel, which createModel builds, and hands the payload to
 * the attached view.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BalanceInfo;

import java.util.Map;

public class WithDrawDetailPresenter extends WithDrawDetailContract.Presenter{
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getBalanceInfo(Map<String, Object> map) {
        // Only the success path is overridden here. The request map goes to the model as given,
        // and whatever response.getData() returns, null included, reaches the view.
        comModel.getBalanceInfo(map, new ModelRequestCallBack<BalanceInfo>() {
            @Override
            public void onSuccess(HttpResponse<BalanceInfo> response) {
                getView().getBalanceInfoSuccess(response.getData());
            }
        });
    }
}
