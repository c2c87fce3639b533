/*
 * Implements the detail contract by passing each request to a ComModel and sending only successful
 * responses back to the attached view. createModel must run before getDetail or join, because both
 * use the model.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;

import java.util.Map;

public class ActivitiesDetailPresenter extends ActivitiesDetailContract.Presenter {

  private ComModel comModel;

  @Override
  void getDetail(long id) {
    comModel.getActivitiesDetail(id, new ModelRequestCallBack<ActivitiesDetailBean>() {
      @Override
      public void onSuccess(HttpResponse<ActivitiesDetailBean> httpResponse) {
        // The response data is passed through unchecked, so showDetail may receive null; the view
        // decides how to handle that.
        getView().showDetail(httpResponse.getData());
      }
    });
  }

  @Override
  void join(Map<String, Object> map) {
    comModel.joinActivity(map, new ModelRequestCallBack<CommBean>() {
      @Override
      public void onSuccess(HttpResponse<CommBean> httpResponse) {
        getView().shwoJoin(httpResponse.getData());
      }
    });
  }

  @Override
  protected void createModel() {
    // The model is built with this presenter, which the model can use for its requests.
    comModel = new ComModel(this);
  }
}
