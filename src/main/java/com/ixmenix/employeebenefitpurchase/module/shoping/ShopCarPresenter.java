/*
 * Presenter for the shopping-cart screen that forwards each contract request to one ComModel call
 * and hands the successful response to the view. createModel has to run before any request,
 * because every method dereferences comModel. Each callback overrides only onSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CommGoodsListBean;
import com.ixmenix.employeebenefitpurchase.bean.ShopCarBean;
import com.ixmenix.employeebenefitpurchase.bean.ShopPriceBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;

import java.util.List;
import java.util.Map;

public class ShopCarPresenter extends ShopcarContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getShopcarList() {
        comModel.getShopCarList(new ModelRequestCallBack<List<ShopCarBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<ShopCarBean>> response) {
                getView().showShopcarList(response.getData());
            }
        });
    }

    @Override
    void addNum(Map<String, Object> map) {
        comModel.editShopcarNum(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showaddNum();
            }
        });
    }

    @Override
    void delete(List<Long> list) {
        comModel.deleteShopCar(list, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showDelete();
            }
        });

    }

    @Override
    void getPrice(List<Long> list) {
        comModel.getShopCarPrice(list, new ModelRequestCallBack<ShopPriceBean>() {
            @Override
            public void onSuccess(HttpResponse<ShopPriceBean> response) {
                // Only a non-null price body reaches the view. Its total is formatted by
                // BigDecimalUtils.twoDecimalStr, and discountDesc is passed as the tip.
                if (response.getData() != null) {
                    String total = BigDecimalUtils.twoDecimalStr(response.getData().getTotal());
                    getView().showPrice(total, response.getData().getDiscountDesc());
                }
            }
        });
    }

    @Override
    void getLikeList(int page) {
        comModel.getListList(page, new ModelRequestCallBack<List<CommGoodsListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CommGoodsListBean>> response) {
                getView().showLikeList(response.getData());
            }
        });
    }
}
