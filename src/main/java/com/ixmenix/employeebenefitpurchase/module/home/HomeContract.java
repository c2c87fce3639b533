/*
 * Defines the home screen contract. The presenter requests the home content, videos by id, popups
 * by type, an app update check with a parameter map, a message count, the despose item, the
 * address list and a single-line bar for a position and category. The view receives each answer
 * through its own callback, and the names pair up, for example getAdvVideo with showAdvVideo and
 * getAddressList with getAddressListSuccess.
 */
package com.ixmenix.employeebenefitpurchase.module.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductEntity;
import com.ixmenix.employeebenefitpurchase.bean.UpdateAppBean;

import java.util.List;
import java.util.Map;

/**
 * @类 名: HomeContract
 * @描 述：首页
 */
public interface HomeContract {
    interface IView extends BaseMvpView {
        void getHomeContentSuccess(HomeBean homeBean);

        void showVideo(AliVedioBean vedioBean);

        void showAdvVideo(AliVedioBean advBean);

        void getActionPopSuccess(List<BannerBean> bannerBeans);

        void showUpdate(UpdateAppBean updateAppBean);

        void showModifyNum(CommBean commBean);

        /**
         * This callback takes a banner index rather than a bean, unlike the other results.
         */
        void showDespose(int bannerPosition);

        void getAddressListSuccess(List<AddressBean> addressBeanList);

        void getSingleLineBarSuccess(ProductEntity entity);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getHomeContent();

        abstract void getAliVideo(int id);

        abstract void getActionPop(String type);

        abstract void updateApp(Map<String, Object> map);

        abstract void getModifyMsgNum();

        abstract void getDespose();

        abstract void getAdvVideo(int id);

        abstract void getAddressList();

        abstract void getSingleLineBar(String showPosition, long productCategoryId);
    }
}
