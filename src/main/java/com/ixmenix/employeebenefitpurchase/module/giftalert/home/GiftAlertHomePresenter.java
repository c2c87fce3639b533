/*
 * Presenter that asks ComModel for the gift home data of a product category and hands the
 * unwrapped payload to its view. comModel is set only in createModel, so getGiftHome depends on
 * that having run first.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.home;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.GiftHomeEntity;

public class GiftAlertHomePresenter extends GiftAlertHomeContract.Presenter {
    private ComModel comModel;

    @Override
    void getGiftHome(long productCategoryId, int month) {
        comModel.getGiftHome(productCategoryId, 12, new ModelRequestCallBack<GiftHomeEntity>() {
            @Override
            public void onSuccess(HttpResponse<GiftHomeEntity> httpResponse) {
                // Only the success path reaches the view, and it gets the response's data rather
                // than the whole response.
                getView().getGiftHomeSuccess(httpResponse.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
