package com.ixmenix.baselib.mvp;

import com.ixmenix.baselib.base.BaseMvpView;

/**
 * What a model needs from its owner (the presenter): the view that network answers, errors and an
 * expired login are reported to.
 */
public interface ModelImpl {

    /** The attached view, or null when none is attached. */
    BaseMvpView getView();
}
