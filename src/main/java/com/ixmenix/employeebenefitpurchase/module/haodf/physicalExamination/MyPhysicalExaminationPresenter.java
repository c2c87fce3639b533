/*
 * Fetches the card list through ComModel and hands the response data straight to the view, which
 * handles a null value. comModel is assigned only in createModel, so that method must have run
 * before getPhysicalExaminationList. Only onSuccess is overridden, so failures are left to the
 * callback's own behaviour.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CareOrderListBean;

import java.util.HashMap;

/**  
 *<h3>我的体检卡</h3>
 */
public class MyPhysicalExaminationPresenter extends MyPhysicalExaminationContract.Presenter {
    private ComModel comModel;

    @Override
    void getPhysicalExaminationList(HashMap<String, Object> params) {
        comModel.getExaminationList(params, new ModelRequestCallBack<CareOrderListBean>() {
            @Override
            public void onSuccess(HttpResponse<CareOrderListBean> httpResponse) {
                ( getView()).getPhysicalExaminationList(httpResponse.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
