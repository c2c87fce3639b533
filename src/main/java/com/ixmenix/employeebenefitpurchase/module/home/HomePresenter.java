/*
 * Loads the data for the home screen and passes each result to the matching view callback. Each
 * method builds an optional parameter map, calls one request on a shared ComModel and overrides
 * only onSuccess, handing response.getData() to one method of getView(). comModel is set in
 * createModel and is used by every request method, so createModel has to run first.
 */
package com.ixmenix.employeebenefitpurchase.module.home;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductEntity;
import com.ixmenix.employeebenefitpurchase.bean.UpdateAppBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends HomeContract.Presenter {

    /**
     * Shared request object for all calls in this presenter; it is built with this presenter as
     * its argument.
     */
    private ComModel comModel;

    @Override
    protected void createModel() {
        // Until this runs, comModel is null and every request method below would fail.
        comModel = new ComModel(this);
    }

    /**
     * 首页内容
     */
    @Override
    void getHomeContent() {
        comModel.getHome(new ModelRequestCallBack<HomeBean>() {
            @Override
            public void onSuccess(HttpResponse<HomeBean> response) {
                // The home payload is passed to the view as returned, without any checks or
                // changes.
                getView().getHomeContentSuccess(response.getData());
            }
        });
    }

    /**
     * 更新版本
     */
    @Override
    void updateApp(Map<String, Object> params) {
            // The caller supplies the whole parameter map for the version check; it is passed
            // through unchanged.
            comModel.checkVersion(params, new ModelRequestCallBack<UpdateAppBean>() {
                @Override
                public void onSuccess(HttpResponse<UpdateAppBean> response) {
                    getView().showUpdate(response.getData());
                }
            });
    }

    /**
     * 阿里云视频
     */
    @Override
    public void getAliVideo(int id){
        // The id is sent as the request parameter "id" and boxed as an Integer.
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        comModel.getAliVideo(params, new ModelRequestCallBack<AliVedioBean>() {
            @Override
            public void onSuccess(HttpResponse<AliVedioBean> response) {
                getView().showVideo(response.getData());
            }
        });
    }

    /**
     * 广告视频
     */
    @Override
    void getAdvVideo(int id){
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        // This uses the same request as getAliVideo with the same parameter, but the result goes
        // to showAdvVideo, so the two calls differ only in where the video is shown.
        comModel.getAliVideo(params, new ModelRequestCallBack<AliVedioBean>() {
            @Override
            public void onSuccess(HttpResponse<AliVedioBean> response) {
                getView().showAdvVideo(response.getData());
            }
        });
    }

    @Override
    void getDespose(){
        comModel.despose(new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> response) {
                // The code sent to showDespose is 2 only when data is present and isMustLogin is
                // true. Null data and a false flag both send 1.
                if (response.getData() != null ){
                    if(response.getData().isMustLogin()){
                        getView().showDespose(2);
                    }else{
                        getView().showDespose(1);
                    }
                }else{
                    getView().showDespose(1);
                }
            }
        });
    }
    /**
     * 获取消息数量
     */
    @Override
    void getModifyMsgNum() {
        comModel.getMessageNumber(new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> response) {
                getView().showModifyNum(response.getData());
            }
        });
    }

    @Override
    void getActionPop(String position) {
            comModel.getBanner(
                    "launchPopup",
                    new ModelRequestCallBack<List<BannerBean>>() {
                        @Override
                        public void onSuccess(HttpResponse<List<BannerBean>> response) {
                            getView().getActionPopSuccess(response.getData());
                        }
                    });
    }

    /**
     * 获取单行爆品
     */
    @Override
    void getSingleLineBar(String showPosition, long productCategoryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("showPosition", showPosition);
        // A category id of 0 leaves the key out. With showPosition "top" and id 0 the map holds
        // only showPosition; with id 15 it also holds productCategoryId 15.
        if (0 != productCategoryId) {
            params.put("productCategoryId", productCategoryId);
        }

        comModel.getSingleLineBar(params, new ModelRequestCallBack<ProductEntity>() {
            @Override
            public void onSuccess(HttpResponse<ProductEntity> response) {
                getView().getSingleLineBarSuccess(response.getData());
            }
        });
    }

    @Override
    void getAddressList() {
        comModel.getAddressList(new ModelRequestCallBack<List<AddressBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<AddressBean>> response) {
                // The address list goes to the view as returned; nothing here filters or sorts it.
                getView().getAddressListSuccess(response.getData());
            }
        });
    }
}
