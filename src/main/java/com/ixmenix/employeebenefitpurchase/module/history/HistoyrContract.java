/*
 * Links the browsing-history screen to its presenter. The presenter fetches a page by number and
 * size, and the view receives that page through showList.
 */
package com.ixmenix.employeebenefitpurchase.module.history;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.HistoryBean;

/**
 * @类 名: HistoyrContract
 * @描 述：浏览历史
 */
public interface HistoyrContract {

    interface IView extends BaseMvpView{
        void showList(HistoryBean historyBean);
    }
    abstract class Presenter extends BaseMvpPresenter<IView>{

        abstract void getList(int pageInt, int pageSize);
    }
}
