/*
 * Requests products for a category page by page through ComModel. Each method builds a query map
 * with pageNum, productCategoryId and a page size of 10, then sends its success data to the view's
 * getGoodsListSuccess. Only onSuccess is overridden, so other outcomes are left to
 * ModelRequestCallBack.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.list;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.HashMap;
import java.util.Map;

public class BenefitsListPresenter extends BenefitsListContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
    @Override
    void getGoodsList(int pageNum, long cid) {
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("productCategoryId",cid);
        // The page size is fixed at 10, so pageNum 3 asks for items 21 to 30.
        map.put("pageSize",10);
        comModel.getSearchResult(map, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> response) {
                getView().getGoodsListSuccess(response.getData());
            }
        });
    }

    @Override
    void getRecommendGoodsList(int pageNum, long cid) {
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("productCategoryId",cid);
        map.put("pageSize",10);
        // Sends the same parameters to the recommendation request. Its reply goes to the same view
        // callback as getGoodsList, so the view cannot tell which request the data came from.
        comModel.getRecommendGoods(map, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> response) {
                getView().getGoodsListSuccess(response.getData());
            }
        });
    }
}
