/*
 * Carries out the after-sale apply flow against ComModel by uploading an image, loading refund
 * reasons and submitting a refund application. Each success passes the response data, or just the
 * fact of completion, to the matching view method. comModel exists only after createModel has run.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.apply;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.ScaleReasonBean;

import java.util.List;
import java.util.Map;

public class ApplyPresenter extends ApplyContract.Presenter {
  private ComModel comModel;
  @Override void eidtAvater(String file) {
    // Every upload is sent with the fixed type "image/jpeg", whatever the file holds, and the
    // string in the response data is passed to showAvater as is.
    comModel.uploadImage(file, "image/jpeg", new ModelRequestCallBack<String>() {
      @Override public void onSuccess(HttpResponse<String> response) {
        getView().showAvater(response.getData());
      }
    });
  }

  @Override void getReason() {
    comModel.getRefundReason(new ModelRequestCallBack<List<ScaleReasonBean>>() {
      @Override public void onSuccess(HttpResponse<List<ScaleReasonBean>> response) {
        getView().showReason(response.getData());
      }
    });
  }

  @Override void apply(Map<String, Object> params) {
    // params is passed on unchanged, and only success is reported to the view, without any
    // response data.
    comModel.refundApply(params, new ModelRequestCallBack<Object>() {
      @Override public void onSuccess(HttpResponse<Object> response) {
        getView().showApply();
      }
    });
  }

  /**
   * Creates the model this presenter uses for all three requests.
   */
  @Override protected void createModel() {
    comModel = new ComModel(this);
  }
}
