/*
 * Pairs a presenter that requests examination detail with a parameter map and a view that receives
 * the resulting PhysicalExaminationBean.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.PhysicalExaminationBean;

import java.util.Map;

public interface PhysicalExaminationDetailContract {

    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * This method is package-private, so only classes in this package can implement or call
         * it.
         */
        abstract void getExaminationDetail(Map<String, Object> map);
    }

    interface IView extends BaseMvpView {
        void showExaminationDetail(PhysicalExaminationBean bean);
    }
}
