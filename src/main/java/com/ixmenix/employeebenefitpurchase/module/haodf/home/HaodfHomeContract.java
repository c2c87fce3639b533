package com.ixmenix.employeebenefitpurchase.module.haodf.home;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HaodfHomeBean;

import java.util.Map;

public interface HaodfHomeContract {
    interface IView extends BaseMvpView {

        void getChannelStoreListSuccess(HaodfHomeBean data);

    }

    abstract class Presenter extends BaseMvpPresenter<IView> {

        abstract void getChannelStoreList(Map<String, Object> map);

    }

}
