/*
 * Pairs a product list view with its presenter. One call fetches a page of products by category,
 * tag and location. The other adds or removes a product from the favourites and reports back with
 * the same product object.
 */
package com.ixmenix.employeebenefitpurchase.module.bottom;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.BottomNewProductBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;

public interface BottomListContract {
    interface IView extends BaseMvpView {
        void getGoodsListSuccess(BottomNewProductBean bottomBean);

        void addCancelFavSuccess(AddCancelGoodsFavBean addCancelGoodsFavBean, ProductBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getGoodsList(int pageNum, long productCategoryId, String tags, String provinceStr, String cityStr,String areaStr);

        abstract void addCancelFav(ProductBean bean, int status);

    }
}
