/*
 * Fetches one page of the store list through ComModel and passes the response data to the view's
 * showRedStoreList. The model is created in createModel with this presenter as its argument, and
 * getStoreList relies on it already existing. Only the success path is handled here.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.storelist;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreListBean;

import java.util.Map;

public class RedStoreListPresenter extends RedStoreListContract.Presenter {
    private ComModel comModel;

    @Override
    void getStoreList(Map<String, Object> map) {
        comModel.getRedStoreList(map, new ModelRequestCallBack<RedStoreListBean>() {
            @Override
            public void onSuccess(HttpResponse<RedStoreListBean> response) {
                // The map arrives as the activity built it, with pageNum, pageSize and categoryId.
                getView().showRedStoreList(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
