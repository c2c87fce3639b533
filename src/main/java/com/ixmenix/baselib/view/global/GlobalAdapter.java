package com.ixmenix.baselib.view.global;

import android.view.View;

import com.billy.android.loading.Gloading;

/**
 * Gloading adapter of the app (App.onCreate: Gloading.initDefault(new GlobalAdapter())): every
 * status (loading, empty, load failed) is shown by one {@link GlobalLoadingStatusView}, whose
 * retry button runs the holder's retry task; success hides it.
 */
public class GlobalAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GlobalLoadingStatusView view = null;
        if (convertView instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) convertView;
        }
        if (view == null) {
            view = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        view.setStatus(toViewStatus(status));
        return view;
    }

    /** Gloading's status to GlobalLoadingStatusView's: 1 loading, 2 success, 3 failed, 4 empty. */
    private static int toViewStatus(int status) {
        if (status == Gloading.STATUS_LOADING) return 1;
        if (status == Gloading.STATUS_LOAD_SUCCESS) return 2;
        if (status == Gloading.STATUS_LOAD_FAILED) return 3;
        if (status == Gloading.STATUS_EMPTY_DATA) return 4;
        return 2;
    }
}
