/*
 * Turns the activity's listing requests into parameter maps for ComModel and passes each response
 * body back to the view's matching success callback. Both requests use comModel, which createModel
 * assigns. Category requests fetch 10 items per page and brand requests fetch 20.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.common.two;

import android.text.TextUtils;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CommBrandListBean;
import com.ixmenix.employeebenefitpurchase.bean.CommClassifyTwoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe:二级分类
 */
public class CommClassifyTwoPresenter extends CommClassifyTwoContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);//实例化model
    }

    /**
     * Joins the items with "|" and no trailing separator, e.g. ["a","b","c"] gives "a|b|c"; a null
     * or empty list gives an empty string.
     */
    public String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + "|");
                } else {
                    sb.append(list.get(i));
                }
            }
        }
        return sb.toString();
    }

    @Override
    void getSubProductList(int pageIndex, long classifyId, String tagName, List<String> tagNames) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", 10);
        // A category id of 0, an empty tag name or an empty tag list is left out of the map. For
        // example, page 2 with id 0 and tagName "x" sends pageNum 2, pageSize 10 and tagName x
        // only.
        if (classifyId != 0) {
            map.put("productCategoryId", classifyId);
        }
        if (!TextUtils.isEmpty(tagName)) {
            map.put("tagName", tagName);
        }
        if (tagNames != null && tagNames.size() != 0) {
            map.put("tagNames", listToString(tagNames));
        }
        comModel.getSubProductList(map, new ModelRequestCallBack<CommClassifyTwoBean>() {
            @Override
            public void onSuccess(HttpResponse<CommClassifyTwoBean> data) {
                // Only success is handled here; the body may be null, and the view then returns
                // early.
                getView().getSubProductListSuccess(data.getData());
            }
        });
    }

    @Override
    void getBrandProductList(long brandId, int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", 20);
        // brandId is always sent, even when it is 0.
        map.put("brandId", brandId);
        comModel.getBrandProductList(map, new ModelRequestCallBack<CommBrandListBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBrandListBean> data) {
                getView().getBrandProductListSuccess(data.getData());
            }
        });
    }

}
