/*
 * Defines the contract between the newest-products list screen and its presenter. The presenter
 * fetches one page of products for a tag and toggles a product's favorite state, and it reports
 * each result back through the view callbacks.
 */
package com.ixmenix.employeebenefitpurchase.module.home.newproduct;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.BottomNewProductBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;

/**
 * <p>
 * 描述：商城,最新上架
 */
public interface HomeBottomNewProductContract {
    interface IView extends BaseMvpView {

        void getBottomNewProductSuccess(BottomNewProductBean data);

        /**
         * Receives the toggled product together with the server result, so the view can update
         * that exact item.
         */
        void addCancelFavSuccess(AddCancelGoodsFavBean data,ProductBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getBottomNewProduct(int pageNum, String tagName);

        abstract void addCancelFav(ProductBean goodsBean,int status);
    }
}
