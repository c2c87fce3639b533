/*
 * Abstract MVP activity. Its onCreate runs the BaseActivity setup, sets the layout, binds
 * ButterKnife views, creates and attaches the presenter, wraps the loading-status view in a
 * Gloading holder, then calls initView, initEvent and loadData in that order. The empty and error
 * callbacks close the loading dialog, and most of them switch the holder to its empty or failed
 * state. RxJava disposables gathered through addSubscribe are disposed in onDestroy, alongside
 * view unbinding, presenter detaching and StackManager removal.
 */
package com.ixmenix.baselib.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.loading.Gloading;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.StackManager;
import com.ixmenix.baselib.utils.StateBarUtils;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * activity MVP基类
 */
public abstract class BaseMvpActivity<T extends BaseMvpPresenter> extends
        BaseActivity implements BaseMvpView {
    public T mPresenter;
    protected CompositeDisposable mCompositeDisposable;
    protected Gloading.Holder mHolder;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before binding because ButterKnife looks views up in it, and before
        // the holder is built so loadingStatusView can return a view from it.
        setContentView(contentResId());
        bind = ButterKnife.bind(this);
        mPresenter = createPresenter();
        // A null presenter is allowed; it is then neither attached nor detached.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initLoadingStatusViewIfNeed();
        initView(savedInstanceState);
        initEvent();
        // The presenter is attached before loadData, so loadData can use it.
        loadData();
    }

    /**
     * 初始化状态view 如果调用了，具体子类复写 {@link #loadingStatusView()}
     */
    private void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            final View view = loadingStatusView();
            if (view != null) {
                // The holder is built at most once; its retry action reruns loadData.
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
        // Unlike the error callbacks, this does not close the loading dialog.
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

    /**
     * Only closes the dialog; msg is not shown.
     */
    @Override
    public void onCustomError(String msg) {
        closeDialog();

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

    /**
     * isEmptyData is not consulted; the failed state is shown either way.
     */
    @Override
    public void onDataError(boolean isEmptyData) {
        closeDialog();
        if (loadingStatusView() != null && mHolder != null) {
            mHolder.showLoadFailed();
        }
    }


    @Override
    public void restart() {
        // Logs out, then starts whatever activity handles this action in a new task. It passes
        // isLogin=true inside a PARAMS_BUNDLE bundle, the layout BaseActivity.initBundle reads.
        UserManager.getInstance().logout();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setAction("com.ixmenix.employeebenefitpurchase.model.login");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bundle.putBoolean("isLogin", true);
        intent.putExtra(PARAMS_BUNDLE, bundle);
        startActivity(intent);

    }

    protected abstract int contentResId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initEvent();

    protected abstract void loadData();

    protected abstract T createPresenter();

    protected abstract View loadingStatusView();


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
        StateBarUtils.setStatusBarMargin(this, view, margin);
    }

    /**
     * 设置状态栏padding值
     *
     * @param view
     * @param extra 额外高度
     */
    public void setStatusBarPadding(View view, int extra) {
        StateBarUtils.setStatusBarPadding(this, view, extra);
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
        TextTools.hideInput(this);
    }

    @Override
    public void showSoftInput() {
        TextTools.showInput(this);
    }

    @Override
    public void showMsg(String msg) {
        closeDialog();
        if (!TextTools.checkIsEmpty(msg)) {
            ToastUtils.showToast(msg);
        } else {
            // An empty message falls back to a fixed server-error text, so a toast always appears.
            ToastUtils.showToast("服务器出错了");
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
            // The field is nulled after dispose because a disposed CompositeDisposable immediately
            // disposes anything added later; the next addSubscribe starts a fresh one.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }


    @Override
    protected void onDestroy() {

        if (bind != null) {
            bind.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unSubscribe();
        StackManager.removeActivity(this);
        super.onDestroy();
    }


}
