package com.ixmenix.baselib.utils;

/**
 * Answer of a {@link NetUtil} request, called on a background thread with the response body.
 */
public interface NetCallBack {
    void onResponse(String value);
}
