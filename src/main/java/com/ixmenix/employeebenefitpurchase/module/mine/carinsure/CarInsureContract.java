/*
 * Defines the car-insurance view and presenter pair. The presenter loads a paged list by page
 * number or one policy's detail by id, and hands the results to the view through showList and
 * showDetail.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.carinsure;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureListBean;

public interface CarInsureContract {
    interface IView extends BaseMvpView {
        void showList(CarInsureListBean carInsureListBean);

        void showDetail(CarInsureDetailBean carInsureDetailBean);
    }

    abstract class Presenter extends BaseMvpPresenter<CarInsureContract.IView> {
        public abstract void getList(int pageNo);

        public abstract void getDetail(long id);

    }

}
