/*
 * Backs both discovery screens. Each request method calls the matching ComModel method and, on
 * success, hands the response data to the matching view callback. The model is created in
 * createModel, which must run before any request, and only success replies are handled here.
 */
package com.ixmenix.employeebenefitpurchase.module.find;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.ClassBean;
import com.ixmenix.employeebenefitpurchase.bean.FindDetaiBean;
import com.ixmenix.employeebenefitpurchase.bean.FindListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindPresenter extends FindContract.Presenter {
    private ComModel comModel;

    @Override
    void getClasss() {
        // The category request takes no parameters. The list goes unchanged to showClass, which
        // checks it for null and empty.
        comModel.getFindClass(new ModelRequestCallBack<List<ClassBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<ClassBean>> response) {
                getView().showClass(response.getData());
            }
        });
    }

    @Override
    void getFindList(Map<String, Object> params) {
        // The paging map is passed through exactly as the caller built it, with categoryId,
        // pageNum and pageSize.
        comModel.getFindList(params, new ModelRequestCallBack<FindListBean>() {
            @Override
            public void onSuccess(HttpResponse<FindListBean> response) {
                getView().showFindList(response.getData());
            }
        });

    }

    @Override
    public void getFindDetail(long id) {
        comModel.getFindDetail(id, new ModelRequestCallBack<FindDetaiBean>() {
            @Override
            public void onSuccess(HttpResponse<FindDetaiBean> response) {
                getView().showFindDetail(response.getData());
            }
        });
    }

    @Override
    public void getAliVideo(int id) {
        // getFindDetail passes its id directly, but the video lookup wraps the id in a parameter
        // map under "id".
        Map<String,Object> params=new HashMap<>();
        params.put("id",id);
        comModel.getAliVideo(params,new ModelRequestCallBack<AliVedioBean>(){

            @Override
            public void onSuccess(HttpResponse<AliVedioBean> data) {
                getView().showVideo(data.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
