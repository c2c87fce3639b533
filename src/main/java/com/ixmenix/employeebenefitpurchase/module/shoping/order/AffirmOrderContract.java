/*
 * Declares the two sides of the order confirmation screen: a presenter that asks for an order
 * preview, places the order, or loads an address, and a view that gets each result back through a
 * callback. Both the cart path (a list of ids) and the direct-purchase path (one product) report
 * to the same view callbacks.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.order;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.GenerateOrderBean;

import java.util.List;

public interface AffirmOrderContract {

    interface IView extends BaseMvpView {
        void generateConfirmOrderSuccess(GenerateConfirmOrderBean mGenerateConfirmOrderBean);

        void generateOrderSuccess(GenerateOrderBean bean);

        void getAddressDetail(AddressBean bean);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void generateConfirmOrder(List<Long> ids, long addressId);

        abstract void generateOrder(AffirmOrderTypeParam affirmOrderTypeParam);

        /**
         * The direct path identifies one product by its id, SKU id and count, not by a list of
         * ids.
         */
        abstract void generateDirectConfirmOrder(long productId, long productSkuId, long count, long addressId);

        abstract void generateDirectOrder(AffirmOrderTypeParam affirmOrderTypeParam);

        abstract void getAddressDetail(int id);
    }
}
