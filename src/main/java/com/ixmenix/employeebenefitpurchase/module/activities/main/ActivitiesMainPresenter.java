/*
 * Fetches the data the activities main screen needs (banners, categories and filter options)
 * through ComModel, and passes each successful reply's data straight to the view. createModel has
 * to run before any request, since each one uses the comModel it creates.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.main;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesScreenBean;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesMainPresenter extends ActivitiesMainContract.Presenter {
    private ComModel comModel;

    @Override
    void getBanner(int typeId) {
        // Banners are requested with the fixed "productCategory" key plus the given type id.
        comModel.getBanner("productCategory",typeId, new ModelRequestCallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<BannerBean>> response) {
                getView().showBanner(response.getData());
            }
        });
    }

    @Override
    void getClasss(int typeId) {
        comModel.getActivitiesClass(typeId, new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                getView().showClass(response.getData());
            }
        });

    }

    @Override
    void getScreen() {
        // Only onSuccess is overridden, so on failure these methods make no call to the view.
        comModel.getScreenList(new ModelRequestCallBack<ArrayList<ActivitiesScreenBean>>() {
            @Override
            public void onSuccess(HttpResponse<ArrayList<ActivitiesScreenBean>> response) {
                getView().showScreenList(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

}
