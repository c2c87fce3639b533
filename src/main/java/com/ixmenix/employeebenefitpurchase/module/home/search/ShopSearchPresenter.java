/*
 * Requests the hot search keywords through ComModel and hands the returned list to the attached
 * view on success.
 */
package com.ixmenix.employeebenefitpurchase.module.home.search;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.HotSearchBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopSearchPresenter extends ShopSearchContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getHotSearch(int productCategoryId) {
        Map<String, Object> params = new HashMap<String, Object>();
        // A category id of 0 or below is left out of the parameters, so the request carries no
        // category filter; id 5, for example, sends productCategoryId=5.
        if (productCategoryId > 0) {
            params.put("productCategoryId", productCategoryId);
        }
        comModel.getSearchHot(params, new ModelRequestCallBack<List<HotSearchBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<HotSearchBean>> result) {
                // The data is passed on as received, possibly null or empty; the view hides its
                // hot section in either case.
                getView().getHotSearchSuccess(result.getData());
            }
        });
    }
}
