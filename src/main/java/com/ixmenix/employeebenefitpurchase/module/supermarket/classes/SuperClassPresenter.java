/*
 * Turns the category screen's requests into calls on the shared model: top-level categories,
 * sub-categories, a paged product search and a single-unit add to cart. Each request gets an
 * anonymous callback that forwards the response data to the matching view method on success.
 * Failures get no handling here. The model must be created in createModel before any request is
 * made.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.classes;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuperClassPresenter extends SuperClassContract.Presenter{


    private ComModel comModel;

    @Override
    void getProducts(int pageNum, long merchantId, long productCategoryId) {
        // A paged search for one category with the page size fixed at 10. The fragment's pageNum
        // therefore moves through the results ten items at a time.
        Map<String,Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("merchantId",merchantId);
        map.put("productCategoryId",productCategoryId);
        map.put("pageSize",10);
        comModel.getSearchResult(map, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> result) {
                getView().showProducts(result.getData());
            }
        });
    }

    @Override
    void addCarNum(long productId) {
        Map<String,Object> map = new HashMap<>();
        map.put("productId",productId);
        // Each call adds exactly one unit of the product.
        map.put("quantity",1);
        comModel.addShopCar(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> result) {
                // The response data is ignored; the view only needs to know the request succeeded.
                getView().showAddCar();
            }
        });
    }

    @Override
    void getOneClass( long merchantId) {
        comModel.getSuperClass(merchantId, new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> result) {
                getView().showOneClass(result.getData());
            }
        });
    }

    @Override
    void getChildClass(long merchantId, int oneCategoryId) {
        // Asks for the sub-categories under one top-level category of the given merchant.
        comModel.getSuperTwoClass(merchantId,oneCategoryId, new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> result) {
                getView().showChildClass(result.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // The model gets this presenter at construction and is shared by all four requests.
        comModel = new ComModel(this);
    }
}
