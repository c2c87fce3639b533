/*
 * Defines the contract between the card list screen and its presenter: the presenter takes a
 * parameter map holding optional coordinates and a page number, and the view receives the
 * resulting CareOrderListBean, which may be null.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CareOrderListBean;

import java.util.HashMap;

/**  
 *<h3>我的体检卡</h3>
 */
public interface MyPhysicalExaminationContract {


     interface IView extends BaseMvpView {
        /**
         * 获取体检列表
         * @param orderListBeanResponse
         */
        void getPhysicalExaminationList(CareOrderListBean orderListBeanResponse);
    }


    abstract class Presenter extends BaseMvpPresenter<IView>{
        //获取体检卡列表
        abstract void getPhysicalExaminationList(HashMap<String, Object> params);
    }
}
