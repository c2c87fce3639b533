/*
 * Requests data for the web-red home screen through a ComModel and passes each successful result
 * to the matching view callback. createModel builds the ComModel around this presenter, and the
 * request methods need it to have run first, because comModel is null until then. Each request
 * method makes one call and forwards response.getData() unchanged. Only onSuccess is overridden,
 * so failures are left to ModelRequestCallBack's own handling.
 */
package com.ixmenix.employeebenefitpurchase.module.webred.home;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.WebRedSelectBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebRedHomePresenter extends WebRedHomeContract.Presenter {
    /**
     * Assigned only in createModel, which must run before any request method.
     */
    private ComModel comModel;


    @Override
    void getCategoryList(long parentId) {
        Map<String, Object> map = new HashMap<>();
        // A parentId of zero or below leaves the map empty, so the request is sent with no
        // parentId key.
        if (parentId > 0) {
            map.put("parentId", parentId);
        }
        comModel.getCosmeticsCategoryList(map, new ModelRequestCallBack<List<CategoryOneListBean>>() {

            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                // getView() is read when the response arrives, not when the request was made.
                getView().getCategoryListSuccess(response.getData());
            }
        });
    }

    @Override
    void getHomeBanner(String showPosition, int proCategoryId) {
        comModel.getBanner(showPosition, proCategoryId, new ModelRequestCallBack<List<BannerBean>>() {

            @Override
            public void onSuccess(HttpResponse<List<BannerBean>> response) {
                getView().getHomeBannerSuccess(response.getData());
            }
        });
    }

    @Override
    void getReCommend(int productCategoryId, int showNum) {
        // ComModel takes showNum first and the category id second, the reverse of this method's
        // parameters.
        comModel.getProductRecommend(showNum, productCategoryId, new ModelRequestCallBack<WebRedSelectBean>() {
            @Override
            public void onSuccess(HttpResponse<WebRedSelectBean> response) {
                getView().showReCommend(response.getData());
            }
        });
    }

    @Override
    void getHotReComment(Map<String, Object> map) {
        // The caller builds the whole query map, and it is passed through unchanged.
        comModel.getHotReCommend(map, new ModelRequestCallBack<List<SearchResultBean.ListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<SearchResultBean.ListBean>> response) {
                getView().getHotReCommend(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
