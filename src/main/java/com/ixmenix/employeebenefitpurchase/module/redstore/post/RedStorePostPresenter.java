/*
 * Presenter for the post detail screen: each request method makes one call through a ComModel and,
 * on success, passes the response data to the matching view method. The model is created in
 * createModel with this presenter as its argument, so createModel must run before any request
 * method, or comModel is null. Only onSuccess is overridden, so no failure handling is written
 * here.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.post;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostDetailBean;

import java.util.HashMap;
import java.util.Map;

public class RedStorePostPresenter extends RedStorePostContract.Presenter {
    private ComModel comModel;

    @Override
    public void getStoreDetail(long id) {
        comModel.getRedStoreDetail(id, new ModelRequestCallBack<RedStoreDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<RedStoreDetailBean> response) {
                // The view receives getData exactly as the response holds it, with no null check
                // here.
                getView().showStoreDetail(response.getData());
            }
        });
    }

    @Override
    public void getAliVideo(int id) {
        // Unlike the other requests, the video id goes in a parameter map under the key "id".
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        comModel.getAliVideo(map, new ModelRequestCallBack<AliVedioBean>() {
            @Override
            public void onSuccess(HttpResponse<AliVedioBean> response) {
                getView().showVideo(response.getData());
            }
        });
    }


    @Override
    public void getPostDetail(long id) {
        comModel.getRedStorePostDetail(id, new ModelRequestCallBack<RedStorePostDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<RedStorePostDetailBean> response) {
                getView().showPostDetail(response.getData());
            }
        });
    }

    @Override
    public void likePost(long id, boolean likelBoolean) {
        // The like flag is forwarded unchanged, and showPostLike takes no argument, so the
        // response body is not passed on.
        comModel.likePost(id, likelBoolean, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showPostLike();
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
