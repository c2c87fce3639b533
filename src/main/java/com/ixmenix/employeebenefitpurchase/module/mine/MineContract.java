/*
 * Declares the mine screen's contract: IView receives user info, balance, counts, liked goods and
 * banners, while Presenter declares the six fetch methods.
 */
package com.ixmenix.employeebenefitpurchase.module.mine;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.CommGoodsListBean;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;

import java.util.List;

public interface MineContract {
    interface IView extends BaseMvpView {
        void showUserInfo(UserInfoBean data);

        void showBalance(CommBean data);

        void showNum(CommBean data);

        void showOrderNum(CommBean data);

        void showLikeList(List<CommGoodsListBean> data);

        void getBannerSuccess(List<BannerBean> data);
    }

    /**
     * The abstract methods are package-private, so any subclass that implements them must live in
     * this package.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getUserInfo();

        abstract void getBalance();

        abstract void getNum();

        abstract void getBanner();

        /**
         * page is the only argument any fetch method takes.
         */
        abstract void getLikeList(int page);

        abstract void getOrderNum();
    }
}
