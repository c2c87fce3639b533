package com.ixmenix.baselib.base;

import com.ixmenix.baselib.mvp.ModelImpl;

/**
 * MVP presenter base. attachView keeps the view and calls {@link #createModel()}, where a
 * subclass builds its models with itself as their {@link ModelImpl}; detachView drops the view.
 */
public abstract class BaseMvpPresenter<V extends BaseMvpView> implements ModelImpl {

    private V mView;

    public void attachView(V view) {
        mView = view;
        createModel();
    }

    public void detachView() {
        mView = null;
    }

    /** The attached view, or null after detachView. */
    @Override
    public V getView() {
        return mView;
    }

    /** Builds the presenter's models; called on every attachView. */
    protected abstract void createModel();
}
