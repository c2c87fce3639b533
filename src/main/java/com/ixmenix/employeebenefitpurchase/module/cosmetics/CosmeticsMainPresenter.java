/*
 * Presenter for the cosmetics main screen; it only creates a ComModel bound to itself when the
 * base class asks.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics;

import com.ixmenix.employeebenefitpurchase.api.ComModel;

public class CosmeticsMainPresenter extends CosmeticsMainContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
