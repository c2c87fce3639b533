/*
 * Declares both sides of the invoice screen's MVP pair: the presenter fetches an invoice list or a
 * single invoice, and the view receives each result through its own callback.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.ticket;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceBean;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceListBean;

public interface TicketOpenContract {

    /***
     * View 接口
     * */
    public interface IView extends BaseMvpView {

        void getInvoiceDetailSuccess(InvoiceBean data);

        void getInvoiceListSuccess(InvoiceListBean data);
    }


    /***
     * 业务 接口
     * */
    public abstract class Presenter extends BaseMvpPresenter<IView> {

        /**
         * Package-private abstract methods, so only a presenter in this package can implement them
         * and only code in this package can call them.
         */
        abstract void getInvoiceDetail(long id);

        abstract void getInvoiceList();
    }
}
