/*
 * Forwards each screen request to a ComModel and hands the response data to the attached view,
 * with one view callback per request. The model is built in createModel, and every request method
 * dereferences it, so createModel must run before any request. The like list and the recommended
 * goods page both report through showLikeList, so the view cannot tell them apart by callback.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.info;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.HashMap;
import java.util.Map;

public class AlertInfoPresenter extends AlertInfoContract.Presenter {

    private ComModel comModel;

    @Override
    void getLikeList(int pageNum, long productCategoryId) {
        comModel.getRecommendGiftList(6, productCategoryId, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> response) {
                getView().showLikeList(response.getData());
            }
        });
    }

    @Override
    void getTargetList() {
        comModel.getGiftTargetList(response -> getView().getTargetListSuccess(response.getData()));
    }

    @Override
    void getRecommendGoodsList(int pageNum, long productCategoryId) {
        // The request parameters are the given page number and category, plus a fixed page size of
        // 10.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("productCategoryId", productCategoryId);
        map.put("pageSize", 10);
        comModel.getRecommendGoods(map, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> response) {
                getView().showLikeList(response.getData());
            }
        });
    }

    @Override
    void getReasonList() {
        comModel.getReasonList(response -> getView().getReasonListSuccess(response.getData()));
    }

    @Override
    void getRecommendDetail(long id) {
        // The detail request is keyed only by the id, stored under "id".
        Map map = new HashMap();
        map.put("id", id);
        comModel.getRecommendDetail(map, response -> {
            getView().getRecommendDetailSuccess(response.getData());
        });
    }

    @Override
    void createGiftRecommend(Map<String, Object> param) {
        // The caller builds the whole parameter map, and it is passed through unchanged.
        comModel.createGiftRecommend(param, response -> getView().createGiftRecommendSuccess(response.getData()));
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

}
