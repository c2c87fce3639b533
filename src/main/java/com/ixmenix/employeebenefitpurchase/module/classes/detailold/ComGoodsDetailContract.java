/*
 * Declares the goods-detail contract, where each of the presenter's four request methods has a
 * matching IView success callback that the presenter calls with the response data.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detailold;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.ShareBean;

import java.util.Map;

public interface ComGoodsDetailContract {
    interface IView extends BaseMvpView {

        void getComGoodsDetailSuccess(ComGoodsDetailBean response);
        void addShopCarSuccess();
        void showShare(ShareBean response);

        /**
         * status comes back unchanged from addCancelFav so the view knows which request succeeded.
         */
        void addCancelFavSuccess(AddCancelGoodsFavBean response, int status);

    }

    /**
     * The request methods are package-private, so only classes in this package can start these
     * requests.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getComGoodsDetail(long productId);
        abstract void addShopCar(long productId, long productSkuId, int quantity);
        abstract void share(Map<String, Object> params);

        abstract void addCancelFav(int productId, int status);
    }
}
