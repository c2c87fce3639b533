/*
 * Fetches a voucher through ComModel and passes only successful response data, possibly null, on
 * to the view's showVoucher.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesAuthCodeBean;

public class ActivitiesVoucherPresenter extends ActivitiesVoucherContract.Presenter {

    private ComModel comModel;

    @Override
    public void getVoucher(long id) {
        comModel.getActivitiesCode(id, new ModelRequestCallBack<ActivitiesAuthCodeBean>() {
            @Override
            public void onSuccess(HttpResponse<ActivitiesAuthCodeBean> httpResponse) {
                getView().showVoucher(httpResponse.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // Must run before getVoucher, which uses the model.
        comModel = new ComModel(this);
    }
}
