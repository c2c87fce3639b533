/*
 * Pairs the address screen, which receives saved addresses through showAddressList, with an
 * abstract presenter whose getAddressList loads them.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.address;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;

import java.util.List;

public interface SelectAddressContract {
    interface IView extends BaseMvpView {
        void showAddressList(List<AddressBean> list);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getAddressList();
    }
}
