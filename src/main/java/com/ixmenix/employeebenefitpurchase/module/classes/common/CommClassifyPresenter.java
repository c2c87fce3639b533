/*
 * Builds request parameters for the fragment's four queries, sends them through ComModel and
 * passes each response's data to the matching view callback unchanged, nulls included. Only
 * onSuccess is handled, so a failed request produces no view callback. comModel is created in
 * createModel, so every request depends on that having run first.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.common;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.ComTwoCategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.XiaoMiAndSuNingCategoryBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommClassifyPresenter extends CommClassifyContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    /**
     * 商城一级分类
     */
    @Override
    void getHomeOneCategoryList() {
        // Feeds the same view callback as getCategoryList, so the fragment treats both top-level
        // sources alike.
        comModel.getHomeOneCategoryList(new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                List<CategoryOneListBean> listCategory = response.getData();
                getView().getOneCategoryListSuccess(listCategory);
            }
        });
    }

    /**
     * 商城二级分类
     */
    @Override
    void getTwoCategoryList(long id, String cityName) {
        // categoryId is always sent; cityName only when non-empty, so pages without a located city
        // get an unfiltered result.
        Map<String, Object> sendMap = new HashMap<>();
        sendMap.put("categoryId", id);// 一级分类 id
        if (!TextUtils.isEmpty(cityName)) {
            sendMap.put("cityName", cityName);
        }
        comModel.getHomeTwoCategoryList(sendMap, new ModelRequestCallBack<ComTwoCategoryListBean>() {
            @Override
            public void onSuccess(HttpResponse<ComTwoCategoryListBean> response) {
                ComTwoCategoryListBean listBean = response.getData();
                getView().getTwoCategoryListSuccess(listBean);
            }
        });
    }

    @Override
    public void getCategoryList(long id) {
        Map<String, Object> sendMap = new HashMap<>();
        // A non-positive id sends no parentId at all rather than a zero value.
        if (id > 0) {
            sendMap.put("parentId", id);
        }
        comModel.getCosmeticsCategoryList(sendMap, new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                List<CategoryOneListBean> listData = response.getData();
                getView().getOneCategoryListSuccess(listData);
            }
        });
    }

    /**
     * 获取分类的二级数据
     *
     * @param id
     */
    @Override
    void getXiaoMiAndSuNingCategory(long id, String provinceName, String cityName, String districtName) {
        // Each location part is added only when non-empty, so a partial location sends just the
        // parts it has; productCategoryId is always added.
        Map<String, Object> sendMap = new HashMap<>();
        if (!TextUtils.isEmpty(provinceName)) {
            sendMap.put("provinceName", provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            sendMap.put("cityName", cityName);
        }
        if (!TextUtils.isEmpty(districtName)) {
            sendMap.put("districtName", districtName);
        }

        sendMap.put("productCategoryId", id);
        comModel.getXiaoMiAndSuNingCategory(sendMap, new ModelRequestCallBack<XiaoMiAndSuNingCategoryBean>() {
            @Override
            public void onSuccess(HttpResponse<XiaoMiAndSuNingCategoryBean> response) {
                // Null data is passed on too; the fragment's callback closes its loading dialog
                // before checking for null.
                getView().getXiaoMiAndSuNingCategoryBean(response.getData());
            }
        });
    }
}
