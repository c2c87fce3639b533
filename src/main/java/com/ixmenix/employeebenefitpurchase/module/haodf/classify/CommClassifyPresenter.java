/*
 * Presenter for the category screen. Each request method sends one call through the ComModel built
 * in createModel and passes the response data to a matching view callback. Only success is handled
 * here. Two of the methods, getHomeOneCategoryList and getCategoryList, report to the same view
 * method, getOneCategoryListSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.classify;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.ComTwoCategoryListBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CategoryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommClassifyPresenter extends CommClassifyContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // comModel stays null until the base presenter calls this, so every request method depends
        // on that call coming first. The model receives this presenter as its owner.
        this.comModel = new ComModel(this);
    }

    @Override
    void getHomeOneCategoryList() {
        comModel.getHomeOneCategoryList(new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                getView().getOneCategoryListSuccess(response.getData());
            }
        });
    }

    @Override
    void getCategoryTree(){
        comModel.getCategoryTree(new ModelRequestCallBack<List<CategoryBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryBean>> response) {
                getView().getCategoryTreeSuccess(response.getData());
            }
        });
    }

    @Override
    void getTwoCategoryList(long categoryId,String cityName) {
        // categoryId is always sent. cityName is added only when TextUtils.isEmpty is false, so
        // null and "" both give a map like {categoryId=5} with no city key.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        if (!TextUtils.isEmpty(cityName)) map.put("cityName", cityName);
        comModel.getHomeTwoCategoryList(map, new ModelRequestCallBack<ComTwoCategoryListBean>() {
            @Override
            public void onSuccess(HttpResponse<ComTwoCategoryListBean> response) {
                getView().getTwoCategoryListSuccess(response.getData());
            }
        });

    }

    @Override
    public void getCategoryList(long parentId) {
        Map<String, Object> map = new HashMap<>();
        // A parentId of zero or below leaves the map empty, so the request goes out with no
        // parentId filter at all.
        if (parentId > 0) {
            map.put("parentId", parentId);
        }
        comModel.getCosmeticsCategoryList(map, new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                // This shares a view callback with getHomeOneCategoryList, so the view cannot tell
                // which request produced the list it receives.
                getView().getOneCategoryListSuccess(response.getData());
            }
        });
    }

    @Override
    void getRecommBrand(Map<String, Object> map) {
        // The caller's map is passed to the model as it is, with no keys added here.
        comModel.getRecommBrand(map, new ModelRequestCallBack<List<BrandBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<BrandBean>> response) {
                getView().showRecommBrand(response.getData());
            }
        });
    }
}
