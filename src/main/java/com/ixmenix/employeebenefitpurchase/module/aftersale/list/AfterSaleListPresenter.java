/*
 * Sends the paged list request and the cancel request through ComModel and forwards each success
 * to the attached view. createModel must run before either call, because comModel is assigned only
 * there.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.list;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ReturnApplyBean;

import java.util.HashMap;
import java.util.Map;

public class AfterSaleListPresenter extends AfterSaleListContract.Presenter {
    private ComModel comModel;
    @Override
    protected void createModel() {
        comModel=new ComModel(this);
    }

    @Override
    void getReturnApplyList(int currentPageNumber) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", currentPageNumber);
        // The page size is fixed at 10, so page 3 covers items 21 to 30.
        params.put("pageSize", 10);
        comModel.getReturnApplyList(params, new ModelRequestCallBack<ReturnApplyBean>() {
            @Override
            public void onSuccess(HttpResponse<ReturnApplyBean> data) {
                // The payload is forwarded as is, and the view treats null or an empty list as the
                // end of data.
                getView().getReturnApplyListSuccess(data.getData());
            }
        });
    }

    @Override
    void cancelApply(int id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        // The response body is ignored; only success matters.
        comModel.cancelApply(params, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> data) {
                // The view gets no id back, so it relies on the row it stored before calling
                // cancelApply.
                getView().cancelApplySuccess();
            }
        });
    }
}
