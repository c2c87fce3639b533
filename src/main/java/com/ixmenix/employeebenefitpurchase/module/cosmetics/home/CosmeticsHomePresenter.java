/*
 * Turns each view request into a call on ComModel with a small parameter set, and hands the data
 * inside each successful response straight to the matching view callback. createModel builds the
 * single ComModel that all four requests share, so it has to run before any of them. Only the
 * success path is handled here.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.home;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsNewProductBean;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsRecListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CosmeticsHomePresenter extends CosmeticsHomeContract.Presenter {

    /**
     * Created in createModel with this presenter as its argument; null until then.
     */
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getNewProductList(long proCategoryId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productCategoryId", proCategoryId);
        comModel.getCosmeticsNewProductList(params, new ModelRequestCallBack<List<CosmeticsNewProductBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CosmeticsNewProductBean>> result) {
                getView().getNewProductListSuccess(result.getData());
            }
        });
    }

    @Override
    void getCategoryList(long parentId) {
        Map<String, Object> params = new HashMap<>();
        if (parentId > 0) { // 二级分类
            params.put("parentId", parentId);
        }
        comModel.getCosmeticsCategoryList(params, new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> result) {
                getView().getCategoryListSuccess(result.getData());
            }
        });
    }

    @Override
    void getHomeBanner(String type, int proCategoryId) {
        comModel.getBanner(type, proCategoryId, new ModelRequestCallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<BannerBean>> result) {
                getView().getHomeBannerSuccess(result.getData());
            }
        });
    }

    @Override
    void getRecommendList(String proCategoryId) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(proCategoryId)) {
            params.put("productCategoryId", proCategoryId);
        }
        comModel.getCosmeticsRecommendList(params, new ModelRequestCallBack<CosmeticsRecListBean>() {
            @Override
            public void onSuccess(HttpResponse<CosmeticsRecListBean> result) {
                getView().getRecommendListSuccess(result.getData());
            }
        });
    }
}
