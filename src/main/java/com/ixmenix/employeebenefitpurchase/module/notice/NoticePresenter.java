/*
 * Forwards notice requests to ComModel and hands each successful response's data to the matching
 * view callback. The list goes to showNoticeList and a single notice goes to showNoticeDetail.
 */
package com.ixmenix.employeebenefitpurchase.module.notice;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.NoticeBean;
import com.ixmenix.employeebenefitpurchase.bean.NoticeListBean;

import java.util.Map;

public class NoticePresenter extends NoticeContract.Presenter {
    /**
     * Set in createModel with this presenter as the argument. Both request methods use it, so
     * createModel must run before either is called.
     */
    private ComModel comModel;

    @Override
    void getNoticeList(Map<String, Object> params) {
        comModel.getNoticeList(params, new ModelRequestCallBack<NoticeListBean>() {
            @Override
            public void onSuccess(HttpResponse<NoticeListBean> baseResponse) {
                // The data may be null; showNoticeList treats a null page the same as an empty
                // one.
                getView().showNoticeList(baseResponse.getData());
            }
        });
    }

    @Override
    public void getNotice(int id) {
        comModel.getNoticeDetail(id, new ModelRequestCallBack<NoticeBean>() {
            @Override
            public void onSuccess(HttpResponse<NoticeBean> baseResponse) {
                getView().showNoticeDetail(baseResponse.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

}
