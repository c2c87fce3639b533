package com.ixmenix.employeebenefitpurchase.module.circle.list;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.CircleListBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards each request to ComModel and calls the matching view method. Only onSuccess is
 * overridden here.
 */
public class CircleListPresenter extends CircleListContract.Presenter {


    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel =new ComModel(this);
    }

    @Override
    void getCircleList(boolean isMY, Map<String, Object> map) {
        if(isMY){
            comModel.getMyCircleList(map, new ModelRequestCallBack<CircleListBean>() {
                @Override
                public void onSuccess(HttpResponse<CircleListBean> response) {
                    // The data is passed through as is. A null body reaches showCircleList, which
                    // treats it like an empty page.
                    getView().showCircleList(response.getData());
                }
            });
        }else {
            comModel.getCircleList(map, new ModelRequestCallBack<CircleListBean>() {
                @Override
                public void onSuccess(HttpResponse<CircleListBean> response) {
                    getView().showCircleList(response.getData());
                }
            });
        }
    }

    @Override
    void likeCircle(Map<String, Object> map) {
        comModel.circleLike(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // showLike also reopens the fragment's like gate. A like request that ends in
                // neither success nor error would leave likes blocked.
                getView().showLike();
            }
        });
    }

    @Override
    void updateName(Map<String, Object> map) {
        comModel.updateRealName(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showUpdateName();
            }
        });
    }

    @Override
    void getAliVideo(int id) {
        Map<String,Object> map = new HashMap<>();
        map.put("id", id);
        comModel.getAliVideo(map, new ModelRequestCallBack<AliVedioBean>() {
            @Override
            public void onSuccess(HttpResponse<AliVedioBean> response) {
                getView().showVideo(response.getData());
            }
        });
    }

    @Override
    void getMessageNum() {
        comModel.getCircleMessageNum(new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> response) {
                // Null data skips the update, so the badge keeps its previous state.
                if (null!=response.getData())getView().showMessageNum(response.getData().getTopicCount());
            }
        });
    }

    @Override
    void deleteCommit(long id) {
        Map<String,Object> map = new HashMap<>();
        map.put("commentId", id);
        comModel.deleteCommit(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // showDeleteCommit takes no data. The fragment relies on the ids it stored before
                // issuing the request.
                getView().showDeleteCommit();
            }
        });
    }

    @Override
    void deleteTopic(long id) {
        Map<String,Object> map = new HashMap<>();
        map.put("topicId", id);
        comModel.deleteTopic(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // The same holds here. The row removed is the one recorded in the fragment, not
                // anything from the response.
                getView().showDeleteTopic();
            }
        });
    }


}
