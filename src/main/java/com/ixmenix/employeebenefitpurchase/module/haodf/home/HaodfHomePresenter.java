/*
 * Loads the channel store list through ComModel and passes the response's data to the view's
 * getChannelStoreListSuccess. comModel is created only in createModel, so that must run before
 * getChannelStoreList.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.home;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HaodfHomeBean;

import java.util.Map;

public class HaodfHomePresenter extends HaodfHomeContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getChannelStoreList(Map<String, Object> params) {
        comModel.getChannelStoreList(params, new ModelRequestCallBack<HaodfHomeBean>() {
            @Override
            public void onSuccess(HttpResponse<HaodfHomeBean> bean) {
                // Only the success path reaches the view here. It receives the unwrapped data, not
                // the HttpResponse.
                getView().getChannelStoreListSuccess(bean.getData());
            }
        });
    }
}
