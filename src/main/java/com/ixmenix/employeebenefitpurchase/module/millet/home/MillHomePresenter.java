/*
 * Requests the millet home data through a ComModel created in createModel, then passes the
 * successful response's data to the view's getMilletHomeSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.millet.home;

import com.ixmenix.employeebenefitpurchase.api.ComModel;

public class MillHomePresenter extends MillHomeContract.Presenter {
    private ComModel comModel;


    @Override
    void getMilletHome(long productCategoryId, int showProductNum) {
        comModel.getMilletHome(productCategoryId, showProductNum, response -> {
            getView().getMilletHomeSuccess(response.getData());
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
