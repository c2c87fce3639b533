/*
 * Defines the view and presenter roles for loading the areas under a parent id, and the presenter
 * answers through showAreaList.
 */
package com.ixmenix.employeebenefitpurchase.module.address;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.AreaBean;

import java.util.List;

public interface AreaContract {
  interface IView extends BaseMvpView{
    void showAreaList(List<AreaBean> areaBeanList);
  }
  abstract class Presenter extends BaseMvpPresenter<IView> {
    /**
     * The presenter answers through showAreaList, not through a return value.
     */
    abstract void getAreaList(int pid);
  }
}
