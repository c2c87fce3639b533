/*
 * Forwards each view request to the ComModel built in createModel, and passes the data of a
 * successful response to the matching view callback. createModel must run before either request
 * method, because both use comModel.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.detail;

import com.ixmenix.employeebenefitpurchase.api.ComModel;

import java.util.Map;

public class TuanYouDetailPresenter extends TuanYouDetailContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getStationDetail(Map<String, Object> map) {
        comModel.getStationDetail(map, response ->
                getView().getStationDetailSuccess(response.getData()));
    }

    @Override
    void getPayUrl(Map<String, Object> map) {
        comModel.getH5Url(map, response ->
                getView().getPayH5UrlSuccess(response.getData()));
    }
}
