/*
 * Turns the fragment's requests into ComModel calls. Each method builds a parameter map and starts
 * the request, and on success passes the response data to the attached view.
 */
package com.ixmenix.employeebenefitpurchase.module.home.newproduct;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.BottomNewProductBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeBottomNewProductPresenter extends HomeBottomNewProductContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getBottomNewProduct(int pageNum, String tagName) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Page size is fixed at 10 items per request; pageNum is whatever the fragment's refresh
        // helper supplies.
        map.put("pageSize", 10);
        map.put("tagName", tagName);
        comModel.getBottomNewProduct(map, new ModelRequestCallBack<BottomNewProductBean>() {
            @Override
            public void onSuccess(HttpResponse<BottomNewProductBean> result) {
                getView().getBottomNewProductSuccess(result.getData());
            }
        });
    }

    @Override
    void addCancelFav(ProductBean goodsBean, int status) {
        Map<String, Object> params = new HashMap<>();
        // The endpoint takes a list of ids, and here that list holds exactly one id, the given
        // product's.
        List<Long> ids = new ArrayList<>();
        ids.add(goodsBean.getId());
        params.put("productIds", ids);
        params.put("status", status);
        comModel.addCancelGoodsFav(params, new ModelRequestCallBack<AddCancelGoodsFavBean>() {
            @Override
            public void onSuccess(HttpResponse<AddCancelGoodsFavBean> result) {
                // goodsBean is captured by the callback and handed back, so the view updates the
                // same object the caller passed in.
                getView().addCancelFavSuccess(result.getData(), goodsBean);
            }
        });
    }
}
