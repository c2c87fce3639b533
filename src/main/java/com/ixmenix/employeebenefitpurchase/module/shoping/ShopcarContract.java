/*
 * Declares the shopping-cart MVP pair. IView lists the callbacks a screen implements to receive
 * cart lists, prices, edit and delete confirmations, and recommended goods, and Presenter declares
 * the matching package-private requests bound to IView.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CommGoodsListBean;
import com.ixmenix.employeebenefitpurchase.bean.ShopCarBean;

import java.util.List;
import java.util.Map;

public interface ShopcarContract {

    interface IView extends BaseMvpView {
        void showaddNum();

        /**
         * total arrives already formatted and tip is the discount description, as
         * ShopCarPresenter.getPrice supplies them.
         */
        void showPrice(String total, String tip);

        void showShopcarList(List<ShopCarBean> data);

        void showDelete();

        void showLikeList(List<CommGoodsListBean> data);

    }



    public abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getShopcarList();

        abstract void addNum(Map<String, Object> map);

        abstract void delete(List<Long> list);

        abstract void getPrice(List<Long> list);

        abstract void getLikeList(int page);

    }
}
