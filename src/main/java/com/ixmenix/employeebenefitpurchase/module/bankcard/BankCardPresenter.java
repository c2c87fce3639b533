/*
 * Wraps the four ComModel bank card calls for BankCardContract. Each success calls the matching
 * view method. Only onSuccess is handled, so the views get no callback on failure from this class.
 * getBankCards passes the response data on without checks, and BankCardListActivity guards against
 * null.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BankCardListBean;

import java.util.Map;

public class BankCardPresenter extends BankCardContract.Presenter {
    /**
     * Created in createModel, which must run before any request.
     */
    private ComModel comModel;

    @Override
    void addBankCard(Map<String, Object> map) {
        comModel.addBankCard(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showAddBankCard();
            }
        });
    }

    @Override
    void checkPwd(Map<String, Object> map) {
        // AddBankCardActivity uses this check to gate addBankCard, which runs only from
        // showCheckPwd.
        comModel.checkPwd(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showCheckPwd();
            }
        });
    }

    @Override
    void unBoundCard(Map<String, Object> map) {
        // Maps to ComModel.unBoundBankCard. Success calls showUnBound.
        comModel.unBoundBankCard(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showUnBound();
            }
        });
    }

    @Override
    void getBankCards() {
        comModel.getMyBankCardList(new ModelRequestCallBack<BankCardListBean>() {
            @Override
            public void onSuccess(HttpResponse<BankCardListBean> response) {
                // The data may be null; showBankCardList checks it.
                getView().showBankCardList(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
