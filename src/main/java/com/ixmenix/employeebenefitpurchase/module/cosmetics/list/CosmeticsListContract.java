/*
 * Pairs the cosmetics list view with its presenter. getCosmeticsList takes the paging parameters,
 * and the reply comes back through showCosmeticsList.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.list;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsListBean;

import java.util.Map;

public interface CosmeticsListContract {

    interface IView extends BaseMvpView {

        void showCosmeticsList(CosmeticsListBean data);
    }

    abstract class Presenter extends BaseMvpPresenter<CosmeticsListContract.IView>{
        public abstract void getCosmeticsList(Map<String,Object> params);
    }
}
