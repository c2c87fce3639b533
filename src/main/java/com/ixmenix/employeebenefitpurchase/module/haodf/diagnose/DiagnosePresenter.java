/*
 * Presenter for the inquiry list: it forwards the view's paging map to ComModel and passes the
 * returned list to the view on success.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.diagnose;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.DiagnoseListBean;

import java.util.Map;

public class DiagnosePresenter extends DiagnoseContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // Runs before getInquiryList can be used. Until then comModel is null.
        this.comModel = new ComModel(this);
    }

    @Override
    void getInquiryList(Map<String, Object> paramsMap) {
        // The view's map goes through unchanged, so the keys, such as pageNum, are set by the
        // caller.
        comModel.getInquiryList(paramsMap, new ModelRequestCallBack<DiagnoseListBean>() {
            @Override
            public void onSuccess(HttpResponse<DiagnoseListBean> response) {
                getView().getInquiryListSuccess(response.getData());
            }
        });
    }
}
