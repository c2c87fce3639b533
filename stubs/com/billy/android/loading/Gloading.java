// Stand-in for Gloading: wraps a content view in a FrameLayout and lays the status view that the
// app's Adapter makes (loading, failed, empty) over it.
package com.billy.android.loading;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static volatile Gloading defaultGloading;
    private Adapter adapter;

    /** Makes the status views. */
    public interface Adapter {
        /**
         * @param convertView the view this adapter returned for this status before, or null
         * @return the view to show over the content for status, or null for none
         */
        View getView(Holder holder, View convertView, int status);
    }

    public static Gloading getDefault() {
        if (defaultGloading == null) {
            synchronized (Gloading.class) {
                if (defaultGloading == null) defaultGloading = new Gloading();
            }
        }
        return defaultGloading;
    }

    public static void initDefault(Adapter adapter) {
        getDefault().adapter = adapter;
    }

    /** Puts a FrameLayout in view's place in its parent (same index and layout params) and view inside it. */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) wrapper.setLayoutParams(params);
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(wrapper, index);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter adapter;
        private final Context context;
        private final ViewGroup wrapper;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private Runnable retryTask;
        private int curStatus;

        Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        /** The task a status view runs on "retry". */
        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        public Context getContext() {
            return context;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        /** Asks the adapter for status's view and puts it over the content, in place of the last one. */
        public void showLoadingStatus(int status) {
            if (curStatus == status || adapter == null) return;
            curStatus = status;
            View view = adapter.getView(this, statusViews.get(status), status);
            for (int i = 0; i < statusViews.size(); i++) {
                if (statusViews.valueAt(i) != view) wrapper.removeView(statusViews.valueAt(i));
            }
            if (view == null) return;
            statusViews.put(status, view);
            if (wrapper.indexOfChild(view) < 0) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                view.bringToFront();
            }
        }
    }
}
