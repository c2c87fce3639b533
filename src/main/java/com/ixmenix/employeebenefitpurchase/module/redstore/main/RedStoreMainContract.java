/*
 * Pairs the red store screens with their presenter: IView lists the three result callbacks, and
 * Presenter declares the three matching requests.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.main;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreClassBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostBean;

import java.util.List;
import java.util.Map;

/**
 * 描述:小红书主页的契约类
 */
public interface RedStoreMainContract {
    interface IView extends BaseMvpView {

        void showPostList(RedStorePostBean bean);

        void showClasss(List<RedStoreClassBean> list);

        void showBanner(List<BannerBean> list);

    }

    abstract class Presenter extends BaseMvpPresenter<RedStoreMainContract.IView> {

        /**
         * Abstract methods without a modifier are package-private, so only a Presenter subclass in
         * this package can implement them.
         */
        abstract void getPostList(Map<String, Object> params);

        abstract void getClasss();

        abstract void getBanner();

    }

}
