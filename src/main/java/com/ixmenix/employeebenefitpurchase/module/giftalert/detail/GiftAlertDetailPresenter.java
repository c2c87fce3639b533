/*
 * Each request method makes one ComModel call and passes the response's data to the matching view
 * method. Only onSuccess is overridden, so nothing here forwards a failed call to the view.
 * comModel is assigned only in createModel, so every request depends on that having run first.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.GiftBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.HashMap;
import java.util.Map;

public class GiftAlertDetailPresenter extends GiftAlertDetailContract.Presenter {
    private ComModel comModel;

    @Override
    public void getLikeList(int pageSize, long afterId) {
        comModel.getRecommendGiftList(pageSize, afterId, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> t) {
                // getData may be null, and showLikeList checks for that before using it.
                getView().showLikeList(t.getData());
            }

        });
    }

    @Override
    void getRecommendDetail(long id) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent as the single parameter under the key "id", the same shape
        // cancelRecommend uses.
        params.put("id", id);
        comModel.getRecommendDetail(params, new ModelRequestCallBack<GiftBean>() {
            @Override
            public void onSuccess(HttpResponse<GiftBean> t) {
                getView().getRecommendDetailSuccess(t.getData());
            }
        });
    }

    @Override
    void cancelRecommend(long id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        comModel.cancelRecommend(params, new ModelRequestCallBack<String>() {
            @Override
            public void onSuccess(HttpResponse<String> t) {
                // The String body is ignored; a successful response alone triggers cancelSuccess.
                getView().cancelSuccess();
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
