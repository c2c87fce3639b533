/*
 * Fetches cosmetics category data through a ComModel created in createModel and passes each
 * successful reply's data to the fragment's matching callback. Each method builds a request map,
 * hands it to ComModel with a callback, and in onSuccess calls the view with response.getData();
 * the fragment callbacks handle null data themselves. Only onSuccess is overridden, so failures
 * take whatever ModelRequestCallBack does by default.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.classify;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CategoryByModelBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CosmeticsClassifyPresenter extends CosmeticsClassifyContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    //获取一级分类
    @Override
    public void getCategoryList(long proCategoryId) {
        Map<String, Object> params = new HashMap<>();
        // With an id of 0 or less, parentId is left out and the request carries no parent id.
        if (proCategoryId> 0) {
            params.put("parentId", proCategoryId);
        }
        comModel.getCosmeticsCategoryList(params, new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                getView().getOneCategoryListSuccess(response.getData());
            }
        });
    }

    //获取二级分类
    @Override
    public void getTwoCategoryList(long id) {
        Map<String, Object> params = new HashMap<>();
        // Always sends categoryId, even when id is 0.
        params.put("categoryId", id);
        comModel.getCosmeticsTwoCategoryList(params, new ModelRequestCallBack<List<CategoryListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryListBean>> response) {
                getView().getTwoCategoryListSuccess(response.getData());
            }
        });
    }

    @Override
    public void getCategoryByModel(Map<String, Object> params) {
        // The map is sent as the caller built it; the fragment puts only categoryId in it.
        comModel.getCategoryByModel(params, new ModelRequestCallBack<CategoryByModelBean>() {
            @Override
            public void onSuccess(HttpResponse<CategoryByModelBean> response) {
                getView().getCategoryByModel(response.getData());
            }
        });
    }
}
