/*
 * Turns each screen request into a ComModel call and, on success, passes the response data
 * unchanged to the matching view callback. The model is built in createModel, so that must run
 * before any request method is called. Only onSuccess is handled here.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.home;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.SuperMainBean;

import java.util.HashMap;
import java.util.Map;

public class SuerMainPresenter extends SuerMainContract.Presenter {

    private ComModel comModel;

    @Override
    void getMain(Map<String, Object> map) {
        comModel.getSuperMain(map, new ModelRequestCallBack<SuperMainBean>() {
            @Override
            public void onSuccess(HttpResponse<SuperMainBean> result) {
                // The data may be null; showMain checks for that.
                getView().showMain(result.getData());
            }
        });
    }

    @Override
    void getProducts( int categoryId, long merchantId) {
        // The first argument is sent as pageNum, and the fragment passes its page counter here;
        // every page asks for 10 items.
        Map<String,Object> map =new HashMap<>();
        map.put("pageNum",categoryId);
        map.put("merchantId",merchantId);
        map.put("pageSize",10);
        comModel.getSearchResult(map, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> response) {
                getView().showProducts(response.getData());
            }
        });

    }

    @Override
    void addCarNum(long productId) {
        // Each call adds exactly one unit of the product.
        Map<String,Object> map =new HashMap<>();
        map.put("productId",productId);
        map.put("quantity",1);
        comModel.addShopCar(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showAddCar();
            }
        });
    }

    @Override
    void getAddressDetail(int id) {
        comModel.getAddressDetail(id, new ModelRequestCallBack<AddressBean>() {
            @Override
            public void onSuccess(HttpResponse<AddressBean> result) {
                getView().showAddressDetail(result.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel=new ComModel(this);
    }
}
