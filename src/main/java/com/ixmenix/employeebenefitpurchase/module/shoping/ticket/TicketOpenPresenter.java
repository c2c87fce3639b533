/*
 * Fetches invoice data through the shared model and hands each successful response body straight
 * to the view. Only onSuccess is overridden in either request.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.ticket;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceBean;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceListBean;

import java.util.HashMap;
import java.util.Map;

public class TicketOpenPresenter extends TicketOpenContract.Presenter {

    private ComModel comModel;



    @Override
    protected void createModel() {
        // Must run before either request, since both of them use comModel.
        comModel=new ComModel(this);
    }

    @Override
    void getInvoiceList() {
        // Asks for the first page of ten invoices with invoiceType set to special; no other page
        // is requested here.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize",10);
        params.put("invoiceType","special");

        comModel.getInvoiceList(params, new ModelRequestCallBack<InvoiceListBean>() {
            @Override
            public void onSuccess(HttpResponse<InvoiceListBean> response) {
                // The body is passed on unchanged, so the view receives null if the response
                // carries no data.
                getView().getInvoiceListSuccess(response.getData());
            }
        });
    }

    @Override
    void getInvoiceDetail(long id) {
        comModel.getInvoiceDetail(id, new ModelRequestCallBack<InvoiceBean>() {
            @Override
            public void onSuccess(HttpResponse<InvoiceBean> response) {
                // Same pass-through as the list: the detail body, possibly null, goes directly to
                // the view.
                getView().getInvoiceDetailSuccess(response.getData());
            }
        });

    }
}
