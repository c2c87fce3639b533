/*
 * Presenter for the activity list. createModel builds the ComModel bound to this presenter, and
 * getList sends the given parameters through it. A successful response's data is handed to the
 * view.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.main;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesListBean;

import java.util.Map;

public class ActivitiesListPresenter extends ActivitiesListContract.Presenter {
    private ComModel comModel;

    @Override
    void getList(Map<String, Object> params) {
        comModel.getActivitiesList(params, new ModelRequestCallBack<ActivitiesListBean>() {
            @Override
            public void onSuccess(HttpResponse<ActivitiesListBean> response) {
                // Only onSuccess is overridden here, so the view is updated only on success, and
                // the data is passed through unchanged.
                getView().showActivitiesList(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
