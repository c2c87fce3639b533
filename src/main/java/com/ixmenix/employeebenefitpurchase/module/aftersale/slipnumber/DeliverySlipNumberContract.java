/*
 * Pairs the view and the presenter: the view receives the courier list and a submit-success
 * notice, and the presenter offers a fetch-list request and a submit-courier request.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.slipnumber;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ExpressBean;

import java.util.List;
import java.util.Map;

public interface DeliverySlipNumberContract {
    interface IView extends BaseMvpView {
        void getExpressListSuccess(List<ExpressBean> list);

        void addExpressSuccess();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getExpressList();

        /**
         * The map is sent as the request body; the activity fills it with id, expressId and
         * expressNo.
         */
        abstract void addExpress(Map<String, Object> map);
    }
}
