/*
 * Builds request maps for a product page and for a favourite add or cancel, sends them through
 * ComModel, and passes each successful result back to the view. The product request picks one of
 * two endpoints depending on whether a tag is given.
 */
package com.ixmenix.employeebenefitpurchase.module.bottom;

import android.text.TextUtils;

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

public class BottomListPresenter extends BottomListContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getGoodsList(int pageNum, long productCategoryId, String tagName, String provinceStr, String cityStr,String areaStr) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNum", pageNum);
        // Ten products per page, and the category id is always sent.
        maps.put("pageSize", 10);
        maps.put("productCategoryId", productCategoryId);
        // Starts true and turns false when a tag is present; it then chooses the endpoint below.
        // Example: a null tag keeps it true and calls getBottomProdcuts, while tag "x" makes it
        // false and calls getProductList.
        boolean isFilterTagName = true;

        if (!TextUtils.isEmpty(tagName)) {
            maps.put("tagNames", tagName);
            isFilterTagName = false;
        }
        maps.put("tagNames", tagName);
        // Location parts are added only when non-empty, so a missing province, city or district
        // never reaches the request as a key.
        if (!TextUtils.isEmpty(provinceStr)){
            maps.put("provinceName",provinceStr);
        }
        if (!TextUtils.isEmpty(cityStr)){
            maps.put("cityName",cityStr);
        }
        if (!TextUtils.isEmpty(areaStr)){
            maps.put("districtName",areaStr);
        }
        if (isFilterTagName) {
            comModel.getBottomProdcuts(maps, new ModelRequestCallBack<BottomNewProductBean>() {
                @Override
                public void onSuccess(HttpResponse<BottomNewProductBean> response) {
                    getView().getGoodsListSuccess(response.getData());
                }
            });
        } else {
            comModel.getProductList(maps, new ModelRequestCallBack<BottomNewProductBean>() {
                @Override
                public void onSuccess(HttpResponse<BottomNewProductBean> response) {
                    getView().getGoodsListSuccess(response.getData());
                }
            });
        }
    }


    @Override
    void addCancelFav(ProductBean bean, int status) {
        Map<String, Object> maps = new HashMap<>();
        List<Long> productIds = new ArrayList<>();
        // The product id is sent as a one-element list.
        productIds.add(bean.getId());
        maps.put("productIds", productIds);
        maps.put("status", status);
        comModel.addCancelGoodsFav(maps, new ModelRequestCallBack<AddCancelGoodsFavBean>() {
            @Override
            public void onSuccess(HttpResponse<AddCancelGoodsFavBean> response) {
                // The same product object is handed back with the response so the view can update
                // it in place.
                getView().addCancelFavSuccess(response.getData(), bean);
            }
        });

    }

}
