/*
 * Presenter for the benefits home screen. createModel builds a ComModel tied to this presenter,
 * and getBenefitHome asks it for one category's home data, passing the response data to the view's
 * getBenefitHomeSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.home;

import com.ixmenix.employeebenefitpurchase.api.ComModel;

public class BenefitsPresenter extends BenefitsContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getBenefitHome(long productCategoryId) {
        comModel.getBenefitHome(productCategoryId, response -> {
            getView().getBenefitHomeSuccess(response.getData());
        });
    }
}
