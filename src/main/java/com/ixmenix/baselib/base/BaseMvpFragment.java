/*
 * Abstract MVP fragment that plugs into BaseFragment's onCreateView through initView. initView
 * runs after ButterKnife binding and creates the presenter, builds the Gloading holder and
 * attaches the presenter; a subclass overriding initView must call super or the presenter stays
 * null. The view callbacks mostly match BaseMvpActivity, but onDataError only closes the dialog,
 * onCustomError shows the failed state without closing it, and showMsg drops empty messages.
 * Disposables and the presenter are released in onDestroy, not onDestroyView.
 */
package com.ixmenix.baselib.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.billy.android.loading.Gloading;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.StateBarUtils;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @Description:MvpFragment <P extends BaseMvpPresenter> 基类
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter> extends BaseFragment implements BaseMvpView {

    protected CompositeDisposable mCompositeDisposable;
    protected P mPresenter;
    protected Gloading.Holder mHolder;




    @Override
    public void initView(Bundle savedInstanceState) {
        this.mPresenter = createPresenter();
        // Here the holder is built before the presenter is attached, the reverse of the activity's
        // order; loadingStatusView must already find its view in the bound layout.
        initLoadingStatusViewIfNeed();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }
    /**
     * 初始化状态view 如果调用了，具体子类复写 {@link #loadingStatusView()}
     */
    private void initLoadingStatusViewIfNeed() {
        // The holder is built once per fragment instance; its retry action reruns loadData.
        if (mHolder == null ) {
            final View view = loadingStatusView();
            if (view != null) {
                mHolder = Gloading.getDefault().wrap(loadingStatusView()).withRetry(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                });
            }

        }

    }
    /**
     * 显示进度条
     */
    @Override
    public void showLoading() {
        showDialog();
    }


    @Override
    public void showContent() {
        if (mHolder != null) {
            mHolder.showLoadSuccess();
        }
    }

    @Override
    public void showEmptyData() {
        closeDialog();
        if (loadingStatusView() != null && mHolder != null) {
            mHolder.showEmpty();
        }
    }

    @Override
    public void showError() {
        closeDialog();
        if (loadingStatusView() != null && mHolder != null) {
            mHolder.showLoadFailed();
        }

    }

    @Override
    public void showNetWorkError() {
        closeDialog();
        if (loadingStatusView() != null && mHolder != null) {
            mHolder.showLoadFailed();
        }
    }

    @Override
    public void onDataError(boolean isEmptyData) {
        closeDialog();
    }

    @Override
    public void onCustomError(String msg) {
        // The dialog is left open here, and msg is not shown.
        if (loadingStatusView() != null && mHolder != null) {
            mHolder.showLoadFailed();
        }
    }

    @Override
    public void restart() {
        UserManager.getInstance().logout();
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        intent.setAction("com.ixmenix.employeebenefitpurchase.model.login");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bundle.putBoolean("isLogin",true);
        intent.putExtra(PARAMS_BUNDLE,bundle);
        // Uses Fragment.startActivity, so the fragment must be attached when this runs.
        startActivity(intent);

    }

    protected abstract P createPresenter();

    protected abstract View loadingStatusView();

    /**
     * Default empty text; nothing in this class reads it.
     */
    public String getShowEmptyText() {
        return  "";
    }

    /**
     * 设置状态栏Margin值
     *
     * @param view
     */
    public void setStatusBarMargin(View view) {
        setStatusBarMargin(view, 0);
    }

    /**
     * 设置状态栏Margin值
     *
     * @param view
     */
    public void setStatusBarMargin(View view, int margin) {
        // Both status-bar helpers pass the host activity cached in onAttach.
        StateBarUtils.setStatusBarMargin(activity, view, margin);
    }


    /**
     * 设置状态栏padding值
     *
     * @param view
     * @param extra 额外高度
     */
    public void setStatusBarPadding(View view, int extra) {
        StateBarUtils.setStatusBarPadding(activity, view, extra);
    }

    /**
     * 设置状态栏paddingTop值
     *
     * @param view
     */
    public void setStatusBarPadding(View view) {
        setStatusBarPadding(view, 0);
    }


    @Override
    public void hideSoftInput() {
        TextTools.hideInput(activity);
    }

    @Override
    public void showSoftInput() {
        TextTools.showInput(activity);
    }

    @Override
    public void showMsg(String msg) {
        closeDialog();
        // An empty message shows nothing, whereas the activity version shows a fallback text.
        if (!TextTools.checkIsEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }


    @Override
    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // Nulling after dispose lets a later addSubscribe create a fresh container instead of
            // adding to a disposed one.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup waits for onDestroy, so the presenter stays attached between onDestroyView and
        // onDestroy.
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        unSubscribe();
        super.onDestroy();
    }
}
