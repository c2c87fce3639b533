/*
 * Declares the contract between the invoice qualification screen and its presenter: the presenter
 * offers delete, add-or-update and detail requests keyed by a long id or a field map, and reports
 * each success back through the matching view callback.
 */
package com.ixmenix.employeebenefitpurchase.module.set.addvoice;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceBean;

import java.util.Map;

public interface AddInvoiceContract {

    public interface IView extends BaseMvpView {

        void showDelete();

        void showAdd();

        void showDetail(InvoiceBean invoiceBean);
    }

    public abstract class Presenter extends BaseMvpPresenter<AddInvoiceContract.IView> {

        abstract void deleteInVoice(long id);

        abstract void addInVoice(Map<String, Object> map);

        abstract void getDetail(long id);
    }
}
