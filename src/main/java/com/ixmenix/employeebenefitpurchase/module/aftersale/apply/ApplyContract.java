/*
 * Defines the after-sale apply screen's three request and reply pairs: an image upload answered by
 * showAvater, the refund reasons answered by showReason, and submitting the application answered
 * by showApply.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.apply;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ScaleReasonBean;

import java.util.List;
import java.util.Map;

public interface ApplyContract {
  interface IView extends BaseMvpView {
    void showAvater(String avater);
    void showReason(List<ScaleReasonBean> reasonBeanList);
    void showApply();
  }

  abstract class Presenter extends BaseMvpPresenter<IView> {
    /**
     * The argument is a file passed to the upload, and the reply arrives as a string through
     * showAvater.
     */
    abstract void eidtAvater(String file);
    abstract void getReason();
    abstract void apply(Map<String,Object> params);
  }
}
