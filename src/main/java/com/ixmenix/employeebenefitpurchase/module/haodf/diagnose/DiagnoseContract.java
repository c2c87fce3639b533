/*
 * Contract between the inquiry list screen and its presenter: the presenter takes paging
 * parameters and reports one DiagnoseListBean back to the view.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.diagnose;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.DiagnoseListBean;

import java.util.Map;

public interface DiagnoseContract {
    interface IView extends BaseMvpView {
        void getInquiryListSuccess(DiagnoseListBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getInquiryList(Map<String, Object> paramsMap);
    }
}
