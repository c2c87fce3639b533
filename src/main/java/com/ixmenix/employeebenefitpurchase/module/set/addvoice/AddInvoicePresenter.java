/*
 * Sends the three invoice requests through a ComModel and turns each successful response into a
 * call on the view. Each request method uses comModel, which is assigned only in createModel, so
 * that must run before any request. Add and delete results carry no data the view uses, while the
 * detail result hands its bean to showDetail.
 */
package com.ixmenix.employeebenefitpurchase.module.set.addvoice;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceBean;

import java.util.Map;

public class AddInvoicePresenter extends AddInvoiceContract.Presenter {

    private ComModel comModel;

    @Override
    void addInVoice(Map<String, Object> map) {
        comModel.addInvoice(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                getView().showAdd();
            }
        });
    }

    @Override
    void deleteInVoice(long id) {
        comModel.deleteInvoice(id, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                getView().showDelete();
            }
        });
    }

    @Override
    void getDetail(long id) {
        comModel.getInvoiceDetail(id, new ModelRequestCallBack<InvoiceBean>() {
            @Override
            public void onSuccess(HttpResponse<InvoiceBean> response) {
                // The response data is passed on as is; showDetail itself checks for a null bean.
                getView().showDetail(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
