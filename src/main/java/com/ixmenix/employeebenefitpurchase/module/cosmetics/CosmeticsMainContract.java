/*
 * Declares the empty view and presenter types that tie CosmeticsMainActivity to
 * CosmeticsMainPresenter within the base MVP classes.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;

public interface CosmeticsMainContract {

    interface IView extends BaseMvpView {

    }

    abstract class Presenter extends BaseMvpPresenter<CosmeticsMainContract.IView> {

    }
}
