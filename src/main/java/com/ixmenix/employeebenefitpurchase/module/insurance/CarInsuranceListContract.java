/*
 * Defines the view and presenter sides of the car insurance screen: each of the presenter's four
 * request methods ends, on success, in one matching IView callback that receives the response
 * data, which may be null.
 */
package com.ixmenix.employeebenefitpurchase.module.insurance;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceCarInfoBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceItemBean;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceOrderNoBean;

import java.util.List;

public interface CarInsuranceListContract {
    interface IView extends BaseMvpView{
        void showBanner(List<BannerBean> data);
        void getInsuranceListSuccess(List<InsuranceItemBean> data);
        void getInsuranceBeforeSuccess(InsuranceOrderNoBean data);
        void getInsuranceCarListSuccess(List<InsuranceCarInfoBean> data);
    }
    abstract class Presenter extends BaseMvpPresenter<IView> {
        abstract void getBanner(String bannerCategory,int productCategoryId);
        abstract void getInsuranceList();
        /**
         * Both callers in the activity pass 1 for includeUrlParam.
         */
        abstract void getInsuranceBefore(long insuranceCompanyId,int includeUrlParam);
        abstract void getInsuranceCarList();
    }
}
