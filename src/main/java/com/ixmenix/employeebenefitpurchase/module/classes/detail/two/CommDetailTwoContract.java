/*
 * MVP contract for the product listing screen. The view receives the decoded merchant or category
 * payload, and the presenter takes a parameter map for each of the two listing requests.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail.two;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CategoryAndProductBean;
import com.ixmenix.employeebenefitpurchase.bean.MerchantProductBean;

import java.util.Map;

public interface CommDetailTwoContract  {
   interface IView extends BaseMvpView {
      void getMerchantProductListSuccess(MerchantProductBean data);
      void getCategoryAndProductListSuccess(CategoryAndProductBean data);
   }
   abstract class Presenter extends BaseMvpPresenter<IView> {
      /**
       * Package-private abstract methods, so only code in this package can call them.
       */
      abstract void getMerchantProductList(Map<String ,Object> map);
      abstract void getCategoryAndProductList(Map<String ,Object> map);
   }
}
