/*
 * Defines the view and presenter contract for the activity detail and join flow: the presenter
 * fetches details by id or submits a join map, and then calls showDetail or shwoJoin on the view.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.detail;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;

import java.util.Map;

public interface ActivitiesDetailContract {
  interface IView extends BaseMvpView {

    void showDetail(ActivitiesDetailBean data);

    void shwoJoin(CommBean comm);

  }

  abstract class Presenter extends BaseMvpPresenter<IView>{
    abstract void getDetail(long id);

    abstract void join(Map<String,Object> map);
  }
}
