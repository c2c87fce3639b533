/*
 * Requests examination detail through ComModel and passes the response data to the view.
 * createModel builds the ComModel, so it has to run before getExaminationDetail, or comModel is
 * still null.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.PhysicalExaminationBean;

import java.util.Map;

public class PhysicalExaminationDetailPresenter extends PhysicalExaminationDetailContract.Presenter {
    private ComModel comModel;

    @Override
    void getExaminationDetail(Map<String, Object> map) {
        // Only the success callback is overridden here, so this presenter takes no action of its
        // own on a failed request.
        comModel.getExaminationDetail(map,
                new ModelRequestCallBack<PhysicalExaminationBean>() {
                    @Override
                    public void onSuccess(HttpResponse<PhysicalExaminationBean> response) {
                        // The response data is handed on as is, so a null payload reaches
                        // showExaminationDetail unchanged.
                        getView().showExaminationDetail(response.getData());
                    }
                });
    }

    @Override
    protected void createModel() {
        this.comModel = new ComModel(this);
    }
}
