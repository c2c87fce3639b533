package com.ixmenix.employeebenefitpurchase.module.tuanyou;

import com.ixmenix.employeebenefitpurchase.api.ComModel;

import java.util.ArrayList;
import java.util.Map;

/**
 * Loads the gas station screen's data through ComModel and hands each answer to the view. A null
 * banner or station list reaches the view as an empty list.
 */
public class TuanyouPresenter extends TuanyouConstract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getBanner(String showPosition, long categoryId) {
        comModel.getBanner(showPosition, categoryId, response -> {
            if (getView() != null) {
                getView().showBanner(response.getData() == null ? new ArrayList<>() : response.getData());
            }
        });
    }

    @Override
    void getGasOption() {
        comModel.getGasOption(response -> {
            if (getView() != null) getView().getGasOptionSuccess(response.getData());
        });
    }

    @Override
    void getGasStationList(Map<String, Object> params) {
        comModel.getGasStationList(params, response -> {
            if (getView() != null) {
                getView().getGasStationsSuccess(response.getData() == null ? new ArrayList<>() : response.getData());
            }
        });
    }
}
