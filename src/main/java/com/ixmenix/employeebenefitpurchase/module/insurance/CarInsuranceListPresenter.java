/*
 * Carries out the car insurance screen's four requests through one ComModel. Each method hands its
 * parameters and a callback to the model, and the callback passes the response data straight to
 * the view without checks, leaving null and empty handling to the activity. Only onSuccess is
 * overridden, so failures get whatever ModelRequestCallBack does by default.
 */
package com.ixmenix.employeebenefitpurchase.module.insurance;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceCarInfoBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceItemBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceOrderNoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarInsuranceListPresenter extends CarInsuranceListContract.Presenter  {

    private ComModel comModel;

    /**
     * Every request method uses comModel, so each one needs createModel to have run first.
     */
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getBanner(String bannerCategory,int productCategoryId) {
        comModel.getBanner(bannerCategory, productCategoryId, new ModelRequestCallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<BannerBean>> response) {
                getView().showBanner(response.getData());
            }
        });
    }

    @Override
    void getInsuranceList() {
        // An empty parameter map is sent; the car list request below does the same.
        comModel.getInsuranceList(new HashMap<>(), new ModelRequestCallBack<List<InsuranceItemBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<InsuranceItemBean>> response) {
                getView().getInsuranceListSuccess(response.getData());
            }
        });
    }

    @Override
    void getInsuranceBefore(long insuranceCompanyId,int includeUrlParam) {
        // The two values go out under the keys insuranceCompanyId and includeUrlParam.
        Map<String,Object> map = new HashMap<>();
        map.put("insuranceCompanyId",insuranceCompanyId);
        map.put("includeUrlParam",includeUrlParam);
        comModel.getInsuranceBefore(map, new ModelRequestCallBack<InsuranceOrderNoBean>() {
            @Override
            public void onSuccess(HttpResponse<InsuranceOrderNoBean> response) {
                // getView() is read when the response arrives, not when the request is made.
                getView().getInsuranceBeforeSuccess(response.getData());
            }
        });
    }

    @Override
    void getInsuranceCarList() {
        comModel.getInsuranceCarList(new HashMap<>(), new ModelRequestCallBack<List<InsuranceCarInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<InsuranceCarInfoBean>> response) {
                getView().getInsuranceCarListSuccess(response.getData());
            }
        });
    }

}
