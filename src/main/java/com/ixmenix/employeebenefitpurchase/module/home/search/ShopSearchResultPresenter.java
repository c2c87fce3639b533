/*
 * Turns the search arguments into a request map, sends it through ComModel, and forwards the
 * returned data to the view.
 */
package com.ixmenix.employeebenefitpurchase.module.home.search;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.HashMap;
import java.util.Map;

public class ShopSearchResultPresenter extends ShopSearchResultContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }


    @Override
    void getSearchResult(String key, int pageIndex, int productCategory, int sort, long merchantId,
                         String tagName, String provinceStr, String cityStr, String areaStr) {
        // keyword, pageNum and sort are always sent, and keyword goes in even when null.
        // merchantId and productCategoryId are added only above 0, and region and tag names only
        // when non-empty. For example, a mode-1 search on page 1 with sort 3 sends just keyword,
        // pageNum 1 and sort 3.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", key);
        // 页号
        map.put("pageNum", pageIndex);
        if (merchantId > 0)
            map.put("merchantId", merchantId);
        if (!TextUtils.isEmpty(provinceStr))
            map.put("provinceName", provinceStr);
        if (!TextUtils.isEmpty(cityStr))
            map.put("cityName", cityStr);
        if (!TextUtils.isEmpty(areaStr))
            map.put("districtName", areaStr);
        if (!TextUtils.isEmpty(tagName))
            map.put("tagName", tagName);

        if (productCategory > 0)
            map.put("productCategoryId", productCategory);
        map.put("sort", sort);

        comModel.getSearchResult(map, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> response) {
                // Only success is handled here; the data may be null, which getSearchResultSuccess
                // checks.
                getView().getSearchResultSuccess(response.getData());
            }

        });
    }

}
