/*
 * Sends address list, detail, edit, add and delete requests to ComModel. Each success callback
 * passes the response data, or just the fact of success, to the matching view method. comModel is
 * set only in createModel, so every request depends on that method having run first.
 */
package com.ixmenix.employeebenefitpurchase.module.address;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;

import java.util.List;
import java.util.Map;

/**
 * 地址
 */
public class AddressPresenter extends AddressContract.Presenter {
  private ComModel comModel;

  /**
   * Only onSuccess is overridden here, so any failure handling comes from ModelRequestCallBack
   * itself.
   */
  @Override void getAddressList() {
    comModel.getAddressList(new ModelRequestCallBack<List<AddressBean>>() {
      @Override public void onSuccess(HttpResponse<List<AddressBean>> response) {
        // The data can be null, and the view shows its empty state for that.
        getView().showAddressList(response.getData());
      }
    });
  }

  @Override void getAddressDetail(int addressId) {
    comModel.getAddressDetail(addressId, new ModelRequestCallBack<AddressBean>() {
      @Override public void onSuccess(HttpResponse<AddressBean> response) {
        getView().showAddressDetail(response.getData());
      }
    });
  }

  /**
   * The id and params are passed on unchanged, and showEdit gets no data back, only the success
   * signal.
   */
  @Override void editAddress(int addressId, Map<String, Object> params) {
    comModel.editAddress(addressId, params, new ModelRequestCallBack<Object>() {
      @Override public void onSuccess(HttpResponse<Object> response) {
        getView().showEdit();
      }
    });
  }

  @Override void addAddress(Map<String, Object> params) {
    comModel.addAddress(params, new ModelRequestCallBack<Object>() {
      @Override public void onSuccess(HttpResponse<Object> response) {
        getView().showAdd();
      }
    });
  }

  @Override void deleteAddress(int addressId) {
    comModel.deleteAddress(addressId, new ModelRequestCallBack<Object>() {
      @Override public void onSuccess(HttpResponse<Object> response) {
        getView().showDelete();
      }
    });
  }

  /**
   * The model gets this presenter, so its requests are tied to this presenter.
   */
  @Override protected void createModel() {
    comModel = new ComModel(this);
  }
}
