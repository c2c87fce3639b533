/*
 * Requests the store list through ComModel with the activity's query map and passes the returned
 * list to the view. createModel builds comModel, so it has to run before getStoreSList.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.store;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.StoreBean;

import java.util.HashMap;
import java.util.List;

public class StoreHomeListPresenter extends StoreHomeListContract.Presenter {
    private ComModel comModel;

    @Override
    void getStoreSList(HashMap<String, Object> map) {
        comModel.getStoreList(map,
                new ModelRequestCallBack<List<StoreBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<StoreBean>> response) {
                        // Only success reaches the view; on a failed request getStoreListSuccess
                        // is not called, so the refresh indicators are not finished here.
                        getView().getStoreListSuccess(response.getData());
                    }
                });
    }

    @Override
    protected void createModel() {
        this.comModel = new ComModel(this);
    }
}
