/*
 * Pairs each presenter request with a view callback: uploadImage with uploadImageSuccess,
 * addInsuranceCarInfo with addInsuranceCarInfoSuccess, updateInsuranceCarInfo with the view's
 * updateInsuranceCarInfo, and getInsuranceCarInfo(id) with getInsuranceCarInfo(bean).
 */
package com.ixmenix.employeebenefitpurchase.module.insurance;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceCarInfoBean;

public interface CarQuoteContract {

    interface IView extends BaseMvpView {
        //上传图片成功
        void uploadImageSuccess(String path);

        //添加车辆信息成功
        void addInsuranceCarInfoSuccess();

        //更新车辆信息
        void updateInsuranceCarInfo();

        //获取车辆信息详情
        void getInsuranceCarInfo(InsuranceCarInfoBean infoBean);
    }

    /**
     * The abstract methods have no access modifier, so only code in this package can call them.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {

        //上传图片
        abstract void uploadImage(String filePath);

        //添加车辆信息
        abstract void addInsuranceCarInfo(InsuranceCarInfoBean bean);

        //更新车辆信息
        abstract void updateInsuranceCarInfo(InsuranceCarInfoBean bean);

        //获取车辆信息详情
        abstract void getInsuranceCarInfo(int id);
    }
}
