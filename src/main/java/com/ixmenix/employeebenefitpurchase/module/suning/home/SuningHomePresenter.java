/*
 * Loads home screen data for one category. getHomeData puts the category id into a request map and
 * hands it to ComModel.getSuningHome. On success, the response data goes to the attached view's
 * showHomeData. createModel must have run first, because comModel is only built there.
 */
package com.ixmenix.employeebenefitpurchase.module.suning.home;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.SuningHomeBean;

import java.util.HashMap;
import java.util.Map;

public class SuningHomePresenter extends SuningHomeContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // The model is given this presenter.
        comModel = new ComModel(this);
    }

    @Override
    void getHomeData(int categoryId) {
        Map<String, Object> map = new HashMap<>();
        // Sent as the request parameter categoryId.
        map.put("categoryId", categoryId);
        comModel.getSuningHome(map, new ModelRequestCallBack<SuningHomeBean>() {

            @Override
            public void onSuccess(HttpResponse<SuningHomeBean> response) {
                // Only the success callback is overridden here; any other outcome is handled by
                // ModelRequestCallBack's own methods.
                getView().showHomeData(response.getData());
            }
        });
    }
}
