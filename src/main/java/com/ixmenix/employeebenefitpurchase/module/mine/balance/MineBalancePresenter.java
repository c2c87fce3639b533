/*
 * Turns each balance-related request into one ComModel call and passes the response's data to the
 * matching view callback: balance detail, balance, withdraw check and pay config. Only onSuccess
 * is overridden, so any other outcome is left to ModelRequestCallBack's own handling. The model is
 * created in createModel and used by every request method, so those methods must run after it.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BalanceDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.WithDrawCheckBean;

import java.util.HashMap;

public class MineBalancePresenter extends MineBalanceContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        // Passes this presenter into the model; this one ComModel instance serves all four
        // requests below.
        comModel = new ComModel(this);
    }

    @Override
    public void getBalanceDetail(HashMap<String, Object> body) {
        // The caller's map is sent unchanged as the request body.
        comModel.getBalanceDetail(body, new ModelRequestCallBack<BalanceDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<BalanceDetailBean> httpResponse) {
                MineBalancePresenter.this.getView().getBalanceDetailSuccess(httpResponse.getData());
            }
        });
    }


    @Override
    public void getBalance() {
        comModel.getBalance(new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> httpResponse) {
                MineBalancePresenter.this.getView().showBalance(httpResponse.getData());
            }
        });
    }


    @Override
    void getWithDrawCheck() {
        comModel.getWithDrawCheck(new ModelRequestCallBack<WithDrawCheckBean>() {
            @Override
            public void onSuccess(HttpResponse<WithDrawCheckBean> base) {
                MineBalancePresenter.this.getView().getWithDrawCheckSuccess(base.getData());
            }
        });
    }

    @Override
    void getConfig() {
        // An empty map is sent, so the config request carries no parameters from this side.
        HashMap<String,Object> map = new HashMap<>();
        comModel.payConfig(map, new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> base) {
                MineBalancePresenter.this.getView().getConfigSuccess(base.getData());
            }
        });
    }
}
