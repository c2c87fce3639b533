/*
 * Declares how the address picker dialog requests region levels by parent id and saved addresses,
 * with one view callback for each result list.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.AreaBean;

import java.util.List;

public interface GoodsAddressContract {
    interface IView extends BaseMvpView{

        void showAreaList(List<AreaBean> list);

        void showAddressList(List<AddressBean> list);
    }
    abstract class Presenter extends BaseMvpPresenter<IView>{

        /**
         * In the dialog, 0 requests the top level (provinces) and any other id requests the
         * children of that region.
         */
        abstract  void getAreaList(int parentId);

        abstract void getAddressList();
    }
}
