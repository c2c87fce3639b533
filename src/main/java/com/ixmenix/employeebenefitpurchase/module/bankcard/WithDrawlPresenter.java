/*
 * Connects the withdrawal view to ComModel. apply sends the request map to applyWithdraw, and
 * getFee asks payConfig with no parameters. On success each one calls its view callback. Only
 * onSuccess is overridden, so failures are handled inside ModelRequestCallBack's own methods.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;

import java.util.HashMap;
import java.util.Map;

public class WithDrawlPresenter extends WithDrawlContract.Presenter {

    /**
     * Set only in createModel, which must have run before apply or getFee is called.
     */
    private ComModel comModel;

    @Override
    void apply(Map<String, Object> map) {
        comModel.applyWithdraw(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showApply();
            }
        });
    }

    @Override
    void getFee() {
        // Sent empty: the fee request takes no parameters.
        HashMap<String, Object> map = new HashMap<>();
        comModel.payConfig(map, new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> response) {
                getView().showFee(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
