/*
 * Sends the message screen's four requests through ComModel and passes each successful response's
 * data straight to the matching view method. The list map goes through unchanged, carrying the
 * pageNum and pageSize keys the activity set.
 */
package com.ixmenix.employeebenefitpurchase.module.message;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.MessageListBean;
import com.ixmenix.employeebenefitpurchase.bean.NoticeBean;

import java.util.Map;

public class MessagePresenter extends MessageContract.Presenter {
    private ComModel comModel;
    @Override
    void getMessageList(Map<String, Object> map) {
        comModel.getMessageList(map, new ModelRequestCallBack<MessageListBean>() {
            @Override
            public void onSuccess(HttpResponse<MessageListBean> response) {
                // The data may be null, and the activity then handles it like an empty page.
                getView().showMessageList(response.getData());
            }
        });
    }

    @Override
    void getNum() {
        comModel.getMessageNumber(new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> response) {
                getView().showNum(response.getData());
            }
        });
    }

    @Override
    void read(int messageId) {
        comModel.readMessage(messageId, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The response body is ignored; success alone makes the view lower its title
                // count.
                getView().showRead();
            }
        });
    }

    @Override
    void getNotice() {
        comModel.getOneNotice(new ModelRequestCallBack<NoticeBean>() {
            @Override
            public void onSuccess(HttpResponse<NoticeBean> response) {
                // A null notice is passed on, and the view then leaves the card unchanged.
                getView().showNotice(response.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // Built here with this presenter, so every request method needs createModel to have run
        // first.
        comModel=new ComModel(this);
    }
}
