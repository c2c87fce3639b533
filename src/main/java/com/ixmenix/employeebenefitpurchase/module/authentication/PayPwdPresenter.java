/*
 * Passes payment password requests to ComModel and turns each successful response into the
 * matching view callback. Only onSuccess is overridden, so no failure handling is written here.
 */
package com.ixmenix.employeebenefitpurchase.module.authentication;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;

import java.util.Map;

public class PayPwdPresenter extends PayPwdContract.Presenter {
    /**
     * Set only in createModel, which must run before any request method, or the call dereferences
     * null.
     */
    private ComModel comModel;

    @Override
    void resetPwd(Map<String, Object> map) {
        comModel.resetPwd(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // A successful reset ends the confirm screen with RESULT_OK through the view.
                getView().showResetPwd();
            }
        });
    }

    @Override
    void checkPwd(Map<String, Object> map) {
        comModel.checkPwd(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Success moves the view on to the type 22 reset flow.
                getView().showCheckPwd();
            }
        });
    }

    @Override
    void createPwd(Map<String, Object> map) {
        comModel.createPwd(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showCreatePwd();
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
