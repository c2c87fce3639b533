/*
 * Fetches the address list through the shared model and hands the response data to the view when
 * the request succeeds; createModel must run first so the model exists.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.address;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;

import java.util.List;

public class SelectAddressPresenter extends SelectAddressContract.Presenter{


    /**
     * Set in createModel; it stays null until then.
     */
    private ComModel comModel;

    @Override
    void getAddressList() {
        comModel.getAddressList(new ModelRequestCallBack<List<AddressBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<AddressBean>> result) {
                // The data is passed on unchecked, so the view has to handle a null or empty list.
                getView().showAddressList(result.getData());
            }
        });
    }
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
