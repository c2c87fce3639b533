/*
 * Runs the address picker's two requests through ComModel and passes each successful list
 * unchanged to the view, which must handle null or empty data itself.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.AreaBean;

import java.util.List;

public class GoodsAddressPresenter extends GoodsAddressContract.Presenter {


    /**
     * Assigned only in createModel, so getAreaList and getAddressList need that call to have run
     * first.
     */
    private ComModel comModel;

    @Override
    void getAreaList(int parentId) {
        comModel.getAreaList(parentId, new ModelRequestCallBack<List<AreaBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<AreaBean>> t) {
                getView().showAreaList(t.getData());
            }
        });
    }

    @Override
    void getAddressList() {
        comModel.getAddressList(new ModelRequestCallBack<List<AddressBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<AddressBean>> t) {
                getView().showAddressList(t.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
