/*
 * Fetches the bank list through ComModel and passes the response data to the view. Only the
 * success path is handled.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BankListBean;

public class BankCardListPresenter extends BankCardListContract.Presenter {
    private ComModel comModel;

    @Override
    void getBankList() {
        comModel.getBankList(new ModelRequestCallBack<BankListBean>() {
            @Override
            public void onSuccess(HttpResponse<BankListBean> response) {
                // The data is passed on as-is, so the view must accept null.
                getView().showBankList(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
