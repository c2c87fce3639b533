/*
 * The MVP contract for the payment password screen. Each of the presenter's three server calls
 * takes a map of hashed password fields, and on success the presenter calls the matching show
 * method on the view.
 */
package com.ixmenix.employeebenefitpurchase.module.authentication;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;

import java.util.Map;

public interface PayPwdContract {
    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * 重置支付密码
         */
        abstract void resetPwd(Map<String, Object> map);

        /**
         * 校验支付密码（验证支付密码和校验密码）
         */
        abstract void checkPwd(Map<String, Object> map);

        /**
         * 创建支付密码
         */
        abstract void createPwd(Map<String, Object> map);
    }

    /**
     * Implemented by PayPwdActivity. Each method runs only after the matching request has
     * succeeded.
     */
    interface IView extends BaseMvpView {
        /**
         * 重置支付密码
         */
        void showResetPwd();

        /**
         * 密码验证成功跳转到重置密码页面
         */
        void showCheckPwd();

        /**
         * 创建支付密码
         */
        void showCreatePwd();
    }
}
