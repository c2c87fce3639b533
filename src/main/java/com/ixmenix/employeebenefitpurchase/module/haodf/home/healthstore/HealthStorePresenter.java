/*
 * Fetches the health store page and category product lists through a ComModel, then forwards each
 * successful response's data to the attached view. createModel builds the model, and both methods
 * without a callback depend on it having run first. The callback overload creates the model itself
 * if it is still null.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.home.healthstore;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HealthStoreBean;

import java.util.List;
import java.util.Map;

public class HealthStorePresenter extends HealthStoreContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    public void getHealthyStoreList() {
        // Only success is handled here, and the response data goes straight to the view.
        comModel.getHealthyStoreList(new ModelRequestCallBack<HealthStoreBean>() {
            @Override
            public void onSuccess(HttpResponse<HealthStoreBean> response) {
                getView().getHealthyStoreListSuccess(response.getData());
            }
        });
    }

    @Override
    public void getCategoryProductList(Map<String, Object> params) {
        // Category products come from getLiqunGoods. params pass through unchanged, so the caller
        // builds the full query.
        comModel.getLiqunGoods(params, new ModelRequestCallBack<List<ProductBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<ProductBean>> response) {
                getView().getCategoryProductListSuccess(response.getData());
            }
        });
    }

    @Override
    public void getCategoryProductList(Map<String, Object> params, ModelRequestCallBack<List<ProductBean>> modelRequestCallBack) {
        // Creating the model lazily lets this overload work even when createModel has not run. It
        // is the only method here that tolerates a missing model.
        if(comModel==null){
            comModel = new ComModel(this);
        }
        comModel.getLiqunGoods(params,modelRequestCallBack);
    }

}
