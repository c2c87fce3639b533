/*
 * Declares the home screen's MVP contract: the presenter loads home data from a parameter map and
 * adds one product to the cart, and the view shows the loaded data or the cart confirmation.
 */
package com.ixmenix.employeebenefitpurchase.module.liqun.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.LiqunHomeBean;

import java.util.Map;

public interface LiqunHomeContract {

    interface IView extends BaseMvpView {

        void showLiqunHome(LiqunHomeBean liqunHomeBean);

        void showAddCar();
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * Takes a ready-built parameter map, while addCarNum takes only a product id.
         */
        abstract void getHomeData(Map<String, Object> params);

        abstract void addCarNum(long productId);
    }

}
