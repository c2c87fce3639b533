/*
 * Fetches a page of new activities through ComModel and passes the response's list to the view's
 * showActivityList.
 */
package com.ixmenix.employeebenefitpurchase.module.newactive;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.NewActivityListBean;

import java.util.List;
import java.util.Map;

public class NewActivitiesPresenter extends NewActivityContract.Presenter {
    private ComModel comModel;

    @Override
    void getActivityList(Map<String, Object> params) {
        // comModel is assigned only in createModel, so that must have run before this call. Only
        // onSuccess is overridden here.
        comModel.getNewActivities(params, new ModelRequestCallBack<List<NewActivityListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<NewActivityListBean>> baseResponse) {
                getView().showActivityList(baseResponse.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
