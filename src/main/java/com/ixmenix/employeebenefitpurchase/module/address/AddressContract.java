/*
 * Pairs the address presenter's operations (list, detail, add, edit, delete by id) with the view
 * callbacks that report each result. The activity calls the presenter through these methods and
 * gets results back through IView.
 */
package com.ixmenix.employeebenefitpurchase.module.address;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;

import java.util.List;
import java.util.Map;

public interface AddressContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {

         abstract void getAddressList();

         /**
          * Add and edit take the request body as a key-to-value map, such as the one address()
          * builds.
          */
         abstract void addAddress(Map<String,Object> data);
         abstract void getAddressDetail(int addressId);

         abstract void editAddress(int addressId,Map<String,Object> data);

         abstract void deleteAddress(int addressId);

    }


    interface IView extends BaseMvpView {

        void showAddressList(List<AddressBean> list);


        void showAddressDetail(AddressBean data);

        void showAdd();

        void showEdit();

        void showDelete();
    }
}
