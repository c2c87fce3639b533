package com.ixmenix.employeebenefitpurchase.module.haodf.h5;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;

/**
 * Online-doctor (haodf) H5 page, shown in the app's {@link WebActivity}. The page is the "url"
 * extra when given; otherwise its address is asked from the server: for a "jumpType" extra
 * ("net" expert consult, "tel" phone consult, "quick" quick consult) the link of that service,
 * without extras the haodf home link.
 */
public class HaodfWebActivity extends WebActivity {
    private String jumpType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle extra = getIntent().getBundleExtra(PARAMS_BUNDLE);
        if (extra != null) {
            jumpType = extra.getString("jumpType");
            // WebActivity logs the url extra, so a fetched page starts from an empty one.
            if (extra.getString("url") == null) extra.putString("url", "");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (mBundleExtra != null && !TextUtils.isEmpty(mBundleExtra.getString("url"))) return;
        ComModel comModel = new ComModel(() -> HaodfWebActivity.this);
        ModelRequestCallBack<String> callBack = new ModelRequestCallBack<String>() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                String link = response.getData();
                if (TextUtils.isEmpty(link) || isFinishing()) return;
                WebView webView = findViewById(R.id.mWebView);
                webView.loadUrl(link.startsWith("http") ? link : "http://" + link);
            }
        };
        if (TextUtils.isEmpty(jumpType)) {
            comModel.getHaodfHomeLinkUrl(callBack);
        } else {
            comModel.getHaodfLinkUrl(jumpType, callBack);
        }
    }
}
