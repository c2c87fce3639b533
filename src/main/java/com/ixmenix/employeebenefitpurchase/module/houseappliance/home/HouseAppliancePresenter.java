/*
 * Fetches categories, banners and a goods page through ComModel and hands each reply's data to the
 * view. createModel builds the model with this presenter. Each request's success callback calls
 * the matching view method through getView().
 */
package com.ixmenix.employeebenefitpurchase.module.houseappliance.home;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.List;
import java.util.Map;

public class HouseAppliancePresenter extends HouseApplicanceContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    public void getClasss(long id) {
        // Only onSuccess is overridden; response.getData() is passed on as is, and showClass
        // tolerates null.
        comModel.getSpecialClass(id, new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                getView().showClass(response.getData());
            }
        });
    }

    @Override
    public void getGoodsList(Map<String, Object> parameters) {
        comModel.getSearchResult(parameters, new ModelRequestCallBack<SearchResultBean>() {
            @Override
            public void onSuccess(HttpResponse<SearchResultBean> response) {
                getView().showGoodsList(response.getData());
            }
        });
    }

    @Override
    public void getBanner(int proCategoryId) {
        // The banner request is scoped by the "productCategory" type and the given id.
        comModel.getBanner("productCategory", proCategoryId, new ModelRequestCallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<BannerBean>> response) {
                getView().showBanner(response.getData());
            }
        });
    }
}
