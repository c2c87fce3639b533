/*
 * Fetches help entries through ComModel and forwards the response data to the view's showHelp.
 * createModel must run before getServeHelp, because comModel is assigned only there.
 */
package com.ixmenix.employeebenefitpurchase.module.servehelp;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ServeHelpBean;

import java.util.List;

public class ServeHelpPresenter extends ServeHelpContract.Presenter {

    private ComModel comModel;

    @Override
    void getServeHelp() {
        comModel.getServeHelp(new ModelRequestCallBack<List<ServeHelpBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<ServeHelpBean>> response) {
                // Passes the data on unchecked; the activity's showHelp is what ignores a null or
                // empty list.
                getView().showHelp(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
