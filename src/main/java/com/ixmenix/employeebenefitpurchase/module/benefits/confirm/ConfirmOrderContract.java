/*
 * Declares the order-confirm screen's presenter operations and view callbacks. The result of
 * generateDirectConfirmOrder is delivered to generateConfirmOrderSuccess, and the result of
 * generateDirectOrder to generateOrderSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.confirm;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.GenerateOrderBean;

import java.util.HashMap;

public interface ConfirmOrderContract {
    interface IView extends BaseMvpView {

        void generateConfirmOrderSuccess(GenerateConfirmOrderBean generateConfirmOrderBean);

        void generateOrderSuccess(GenerateOrderBean generateOrderBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * These abstract methods have package access, so only classes in this package can call or
         * implement them.
         */
        abstract void generateDirectConfirmOrder(HashMap<String, Object> map);

        abstract void generateDirectOrder(AffirmOrderTypeParam param);
    }
}
