/*
 * Defines the contract between the goods detail screen and its presenter, which makes five
 * requests: load the detail, add to cart, share, toggle a favourite and read the message count. In
 * the presenter, each request's success is passed to the view through the one callback matching
 * it, so a new request needs both an abstract method here and a view method.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.ShareBean;

import java.util.Map;

public interface ComGoodsDetailContract  {
    interface IView extends BaseMvpView {
        void getComGoodsDetailSuccess(ComGoodsDetailBean bean);

        void addShopCarSuccess();

        void showShare(ShareBean bean);

        /**
         * status is the value the presenter was called with, passed back unchanged so the view
         * knows whether this result is an add or a cancel.
         */
        void addCancelFavSuccess(AddCancelGoodsFavBean bean, int status);

        void showModifyNum(CommBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getComGoodsDetail(long id, Map<String, Object> map);

        abstract void addShopCar(long productId, long skuId, int quantity);

        abstract void share(Map<String, Object> map);

        abstract void addCancelFav(int productId, int status);

        abstract void getModifyMsgNum();
    }
}
