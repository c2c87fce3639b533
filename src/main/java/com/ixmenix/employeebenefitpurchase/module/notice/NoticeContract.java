/*
 * Declares the notice screen's view callbacks, one for a page of notices and one for a single
 * notice. It also declares the presenter calls that fetch them: a list by parameter map and one
 * notice by int id. Both presenter methods are abstract and package-private.
 */
package com.ixmenix.employeebenefitpurchase.module.notice;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.NoticeBean;
import com.ixmenix.employeebenefitpurchase.bean.NoticeListBean;

import java.util.Map;

public interface NoticeContract {

    interface IView extends BaseMvpView {
        void showNoticeList(NoticeListBean data);

        void showNoticeDetail(NoticeBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getNoticeList(Map<String, Object> params);

        abstract void getNotice(int id);

    }

}
