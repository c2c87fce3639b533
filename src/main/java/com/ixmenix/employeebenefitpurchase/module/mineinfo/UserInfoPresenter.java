/*
 * Sends each profile read or edit through a ComModel and, on success, calls the view callback that
 * matches the request. createModel builds the model with this presenter as its argument, and it
 * must run before any request method, or comModel is still null. Each callback overrides only
 * onSuccess, so a failed request reaches the view only if ModelRequestCallBack's own handling does
 * so. None of the request methods returns a result directly. The view learns the outcome only
 * through these asynchronous callbacks.
 */
package com.ixmenix.employeebenefitpurchase.module.mineinfo;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

import java.util.Map;

public class UserInfoPresenter extends UserInfoContract.Presenter {
    /**
     * Assigned in createModel and dereferenced by every request method with no null check.
     */
    private ComModel comModel;
    @Override
    protected void createModel() {
        comModel=new ComModel(this);
    }

    @Override
    void getUserInfo() {
        comModel.getUserInfo(new ModelRequestCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                // The response body's data is passed to the view unchanged.
                getView().showUserInfo(response.getData());
            }
        });
    }

    @Override
    void editNickName(String nickName) {
        comModel.editNickName(nickName, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showNickName();
            }
        });
    }

    @Override
    void eidtAvater(String file) {
        // The MIME type is fixed to image/jpeg, whatever file path is passed in.
        comModel.uploadAvatar(file, "image/jpeg", new ModelRequestCallBack<String>() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                // The upload's String data, not the local file path, is what the view receives.
                getView().showAvater(response.getData());
            }
        });
    }

    @Override
    void editGender(int sex) {
        // The int is passed through as given. Its meaning is set by the caller and ComModel.
        comModel.editGender(sex, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showGender();
            }
        });
    }

    @Override
    void editBirthday(String birthday) {
        comModel.editBirthday(birthday, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showBirthday();
            }
        });
    }

    @Override
    void updateName(Map<String, Object> map) {
        // The map's keys and values go to updateRealName unchanged. The caller decides what they
        // contain.
        comModel.updateRealName(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showUpdateName();
            }
        });
    }
}
