/*
 * Pairs the supermarket category screen's presenter with its view, so that each abstract request
 * has a matching show callback for its result. getOneClass feeds showOneClass, getChildClass feeds
 * showChildClass, getProducts feeds showProducts, and addCarNum ends in showAddCar.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.classes;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.List;

public interface SuperClassContract {

    abstract class Presenter extends BaseMvpPresenter<IView>{

        abstract void getProducts(int pageNum,long merchantId,long productCategoryId);

        abstract void addCarNum(long productId);
        abstract void getOneClass( long merchantId);
        abstract void getChildClass(long merchantId,int oneCategoryId);

    }
    interface IView extends BaseMvpView{

        void showProducts(SearchResultBean bean);
        void showOneClass(List<CategoryOneListBean> bean);
        void showChildClass(List<CategoryOneListBean> bean);

        /**
         * Carries no payload; it only signals that the add-to-cart request succeeded.
         */
        void showAddCar();
    }
}
