/*
 * Implements the special-category requests. Each method builds its arguments, calls ComModel, and
 * in onSuccess hands the response data unchanged to the matching IView method. Failures have no
 * override here, so the view is never called for them.
 */
package com.ixmenix.employeebenefitpurchase.module.vegetablefruit;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.WebRedSelectBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialClassPresenter extends SpecialClassContract.Presenter {
    private ComModel comModel;

    @Override
    public void getClasss(long parentId) {
        comModel.getSpecialClass(parentId, new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                getView().showClass(response.getData());
            }
        });
    }

    @Override
    public void getGoodsList(int pageInt, long skuIds) {
        // The goods search always asks for 10 items per page; callers choose only the page number
        // and the category id.
        Map<String ,Object> params = new HashMap<>();
        params.put("pageNum" ,pageInt);
        params.put("productCategoryId" ,skuIds);
        params.put("pageSize" ,10);
        comModel.getSearchResult(params, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> response) {
                getView().showGoodsList(response.getData());
            }
        });
    }

    @Override
    public void getBanner(int searchType) {
        // The fixed string "productCategory" is sent as the first argument to ComModel's banner
        // request, ahead of searchType.
        comModel.getBanner("productCategory", searchType, new ModelRequestCallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<BannerBean>> response) {
                getView().showBanner(response.getData());
            }
        });
    }

    @Override
    public void getReCommend(int searchType ,int showNum) {
        // ComModel takes showNum first, the reverse of this method's parameter order.
        comModel.getProductRecommend(showNum, searchType, new ModelRequestCallBack<WebRedSelectBean>() {
            @Override
            public void onSuccess(HttpResponse<WebRedSelectBean> response) {
                getView().showReCommend(response.getData());
            }
        });
    }

    /**
     * comModel is assigned only here, so any request made before createModel runs would find it
     * null.
     */
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
