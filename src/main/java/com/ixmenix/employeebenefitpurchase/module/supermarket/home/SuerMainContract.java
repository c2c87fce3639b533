/*
 * Pairs a view and a presenter for the supermarket home screen. Each abstract request on Presenter
 * is answered by the IView callback with the matching name: getMain feeds showMain, getProducts
 * feeds showProducts, addCarNum ends in showAddCar and getAddressDetail ends in showAddressDetail.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.SuperMainBean;

import java.util.Map;

public interface SuerMainContract {

    interface IView extends BaseMvpView {

        void showMain(SuperMainBean mainBean);

        void showProducts(SearchResultBean searchResultBean);

        void showAddCar();

        void showAddressDetail(AddressBean addressBean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

         abstract void getMain(Map<String ,Object> map);

        abstract void getProducts( int categoryId, long merchantId);

        abstract void addCarNum(long productId);

        abstract void getAddressDetail(int id);

    }

}
