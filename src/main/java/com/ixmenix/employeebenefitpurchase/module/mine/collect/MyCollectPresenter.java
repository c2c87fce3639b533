/*
 * Forwards each request to ComModel and passes the response's data straight to the matching view
 * callback. Only onSuccess is overridden, so nothing here calls the view when a request fails.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.collect;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.DataBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.HashMap;

public class MyCollectPresenter extends MyCollectContract.Presenter {


    /**
     * Shared by both requests. It is assigned only in createModel, so that method must run before
     * either request.
     */
    private ComModel comModel;


    @Override
    void getCollectList(int page) {
        comModel.getCollectList(page, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> response) {
                getView().getCollectListSuccess(response.getData());
            }
        });
    }
    @Override
    void deleteCollect(HashMap<String,Object> postMap) {
        comModel.deleteCollect(postMap, new ModelRequestCallBack<DataBean>() {
            @Override
            public void onSuccess(HttpResponse<DataBean> response) {
                getView().deleteSuccess(response.getData());
            }
        });
    }



    @Override
    protected void createModel() {
        // The model receives this presenter as its constructor argument.
        comModel = new ComModel(this);
    }
}
