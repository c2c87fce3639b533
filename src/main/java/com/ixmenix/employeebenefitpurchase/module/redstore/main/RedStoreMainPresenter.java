/*
 * Turns the fragment's three loads (categories, post list, banner) into calls on one shared
 * ComModel and hands each response's data straight to the view. createModel must run before any
 * get method, because comModel is null until then. Only onSuccess is overridden here, so failures
 * are handled however ModelRequestCallBack handles them.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.main;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreClassBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostBean;

import java.util.List;
import java.util.Map;

public class RedStoreMainPresenter extends RedStoreMainContract.Presenter {

    private ComModel comModel;

    @Override
    void getClasss() {
        comModel.getRedStoreClass(new ModelRequestCallBack<List<RedStoreClassBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<RedStoreClassBean>> response) {
                getView().showClasss(response.getData());
            }
        });
    }

    @Override
    void getPostList(Map<String, Object> params) {
        // The caller's params map is passed through unchanged, so paging and filter keys are
        // chosen by the view.
        comModel.getRedStorePostList(params, new ModelRequestCallBack<RedStorePostBean>() {
            @Override
            public void onSuccess(HttpResponse<RedStorePostBean> response) {
                getView().showPostList(response.getData());
            }
        });
    }

    @Override
    void getBanner() {
        // Both arguments are fixed, so every call asks the model for the same banner set:
        // "productCategory" with 2.
        comModel.getBanner("productCategory", 2, new ModelRequestCallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<BannerBean>> response) {
                getView().showBanner(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // The model is given this presenter, and its callbacks then report back through getView().
        comModel = new ComModel(this);
    }
}
