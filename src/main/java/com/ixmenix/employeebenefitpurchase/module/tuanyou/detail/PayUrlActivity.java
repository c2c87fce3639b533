package com.ixmenix.employeebenefitpurchase.module.tuanyou.detail;

import android.os.Bundle;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.detail.js.OrderListJsApi;

import wendu.dsbridge.DWebView;

/**
 * The gas station's H5 payment page: the app's {@link WebActivity} showing the "url" extra (the
 * pay URL the station detail screen fetched), with {@link OrderListJsApi} as the page's bridge.
 */
public class PayUrlActivity extends WebActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((DWebView) findViewById(R.id.mWebView)).addJavascriptObject(new OrderListJsApi(this), null);
    }
}
