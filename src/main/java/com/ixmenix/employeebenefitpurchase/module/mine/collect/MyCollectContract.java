/*
 * Pairs each presenter request with the view callback that receives its result: getCollectList
 * with getCollectListSuccess, and deleteCollect with deleteSuccess. The presenter methods are
 * package-private, so they are callable only from this package.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.collect;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.DataBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

import java.util.HashMap;

public interface MyCollectContract {

    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getCollectList(int page);
        abstract void deleteCollect(HashMap<String, Object> postMap);
    }

    interface IView extends BaseMvpView {
        void getCollectListSuccess(SearchResultBean bean);
        void deleteSuccess(DataBean bean);
    }

}
