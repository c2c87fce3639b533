/*
 * Forwards each request map to ComModel and passes the response data to the matching view
 * callback. createModel builds the model with this presenter, and comModel stays null until
 * createModel has run. Only onSuccess is overridden here.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail.two;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CategoryAndProductBean;
import com.ixmenix.employeebenefitpurchase.bean.MerchantProductBean;

import java.util.Map;

public class CommDetailTwoPresenter extends CommDetailTwoContract.Presenter {
   private ComModel comModel;
   
   @Override
   void getCategoryAndProductList(Map<String, Object> map) {
      comModel.getCategoryAndProductList(map, new ModelRequestCallBack<CategoryAndProductBean>() {
         @Override
         public void onSuccess(HttpResponse<CategoryAndProductBean> t) {
            // The data can be null. The view's callbacks return early in that case.
            getView().getCategoryAndProductListSuccess(t.getData());
         }
      });
   }
   
   @Override
   void getMerchantProductList(Map<String, Object> map) {
      comModel.getMerchantProductList(map, new ModelRequestCallBack<MerchantProductBean>() {
         @Override
         public void onSuccess(HttpResponse<MerchantProductBean> t) {
            getView().getMerchantProductListSuccess(t.getData());
         }
      });
   }
   
   @Override
   protected void createModel() {
      comModel = new ComModel(this);
   }
}
