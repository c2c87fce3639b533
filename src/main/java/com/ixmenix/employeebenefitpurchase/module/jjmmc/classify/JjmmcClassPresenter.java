/*
 * Sends the classify screen's requests through a ComModel and hands each successful result to the
 * view. Each method builds or passes on a parameter map and calls one ComModel request. Its
 * callback then forwards response.getData() to the matching show method of the view. Only success
 * is handled; no failure callback is overridden here.
 */
package com.ixmenix.employeebenefitpurchase.module.jjmmc.classify;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcProductsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JjmmcClassPresenter extends JjmmcClassContract.Presenter {

    /**
     * Set only in createModel, so a request made before that would find it null.
     */
    private ComModel comModel;



    @Override
    void getOneCategroyList(long parentId) {
        Map<String,Object> params=new HashMap<>();
        // Ids that are not positive leave parentId out: parentId 0 sends an empty map, while
        // parentId 12 sends {parentId=12}.
        if (parentId>0){
            params.put("parentId",parentId);
        }
        comModel.getCosmeticsCategoryList(params,new ModelRequestCallBack<List<CategoryOneListBean>>(){

            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                getView().showOneCategoryList(response.getData());
            }
        });
    }

    @Override
    void getRecommBrand(Map<String, Object> params) {
        // params goes to the model unchanged, so the caller chooses the query keys.
        comModel.getRecommBrand(params,new ModelRequestCallBack<List<BrandBean>>(){

            @Override
            public void onSuccess(HttpResponse<List<BrandBean>> response) {
                getView().showRecommBrand(response.getData());
            }
        });
    }

    @Override
    void getJjmmcProdcuts(Map<String, Object> params) {
        comModel.getJjmmcProdcuts(params,new ModelRequestCallBack<JjmmcProductsBean>(){

            @Override
            public void onSuccess(HttpResponse<JjmmcProductsBean> response) {
                getView().showJjmmcProdcuts(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
