package com.ixmenix.baselib.net;

import com.ixmenix.baselib.result.HttpResponse;

/**
 * Receives a successful answer (code 200) of a model request. Failures are reported to the view
 * by {@link RetrofitSubscriber}, not here.
 */
public interface ModelRequestCallBack<T> {
    void onSuccess(HttpResponse<T> response);
}
