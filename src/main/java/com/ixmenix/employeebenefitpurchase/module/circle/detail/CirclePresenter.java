/*
 * Implements the circle detail presenter by forwarding each request to a ComModel created in
 * createModel. On success, each request hands the response data to the matching show method of the
 * view. Each callback overrides only onSuccess, so any other outcome is left to
 * ModelRequestCallBack.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleCommentListBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleDetailBean;

import java.util.HashMap;
import java.util.Map;

public class CirclePresenter extends CircleDetailContract.Presenter {
    private ComModel comModel;
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getCircleDetail(long id) {
        comModel.getCircleDetail(id, new ModelRequestCallBack<CircleDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<CircleDetailBean> response) {
                getView().showCircleDetail(response.getData());
            }
        });
    }

    @Override
    void like(Map<String, Object> map) {
        comModel.circleLike(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showLike();
            }
        });
    }

    @Override
    void comment(Map<String, Object> map) {
        comModel.circleComment(map, new ModelRequestCallBack<CircleCommentBean>() {
            @Override
            public void onSuccess(HttpResponse<CircleCommentBean> response) {
                getView().showComment(response.getData());
            }
        });
    }

    @Override
    void getCommentList(Map<String, Object> map) {
        comModel.getCircleCommentList(map, new ModelRequestCallBack<CircleCommentListBean>() {
            @Override
            public void onSuccess(HttpResponse<CircleCommentListBean> response) {
                getView().showCommentList(response.getData());
            }
        });
    }

    @Override
    void getAliVideo(int id) {
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        comModel.getAliVideo(map, new ModelRequestCallBack<AliVedioBean>() {
            @Override
            public void onSuccess(HttpResponse<AliVedioBean> response) {
                getView().showVideo(response.getData());
            }
        });
    }

    @Override
    void deleteCommit(long commentId) {
        Map<String,Object> map=new HashMap<>();
        map.put("commentId",commentId);
        comModel.deleteCommit(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showDeleteCommit();
            }
        });
    }

}
