/*
 * Fetches the areas under a given parent id from ComModel and passes the returned list to the
 * view. comModel is created only in createModel, which must have run before getAreaList is called.
 */
package com.ixmenix.employeebenefitpurchase.module.address;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AreaBean;

import java.util.List;

/**
 * 地址
 */
public class AreaPresenter extends AreaContract.Presenter {
  private ComModel comModel;


  @Override void getAreaList(int pid) {
    // pid is passed on unchanged, and the response data, which may be null, goes straight to
    // showAreaList.
    comModel.getAreaList(pid, new ModelRequestCallBack<List<AreaBean>>() {
      @Override public void onSuccess(HttpResponse<List<AreaBean>> response) {
        getView().showAreaList(response.getData());
      }
    });
  }

  @Override protected void createModel() {
    comModel = new ComModel(this);
  }
}
