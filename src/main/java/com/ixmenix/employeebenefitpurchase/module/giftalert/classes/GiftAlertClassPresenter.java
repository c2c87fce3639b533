/*
 * Fetches gift category data through ComModel and passes the response's data to the view's
 * getGiftClassSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.classes;

import com.ixmenix.employeebenefitpurchase.api.ComModel;

public class GiftAlertClassPresenter extends GiftAlertClassContract.Presenter {
    private ComModel comModel;

    @Override
    void getGiftClass(long categoryId, int showNum) {
        comModel.getGiftProductByCategoryId(categoryId, showNum,
                response -> getView().getGiftClassSuccess(response.getData()));
    }

    @Override
    protected void createModel() {
        // comModel is assigned only here, so getGiftClass needs this to have run first.
        comModel = new ComModel(this);
    }
}
