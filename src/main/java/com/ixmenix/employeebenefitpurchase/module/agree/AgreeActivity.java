package com.ixmenix.employeebenefitpurchase.module.agree;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * Shows one agreement, chosen by the "type" extra (an int, or a numeric string as the consent
 * popup passes it): 1 service agreement (also without a type), 2 privacy policy, 3 international
 * delivery service agreement, 4 consumer notice, 5 VAT invoice qualification confirmation. The
 * text is the HTML file assets/agreement/agree_&lt;type&gt;.html.
 */
public class AgreeActivity extends BaseMvpActivity {
    public static final int TYPE_SERVICE = 1;
    public static final int TYPE_PRIVACY = 2;
    public static final int TYPE_DELIVERY = 3;
    public static final int TYPE_CONSUMER_NOTICE = 4;
    public static final int TYPE_INVOICE = 5;
    private static final String[] TITLES = {"服务协议", "隐私政策", "国际配送服务协议", "消费者告知书", "增票资质确认书"};

    BaseTopView topView;
    WebView webView;

    @Override
    protected int contentResId() {
        return R.layout.activity_agree;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int type = readType(mBundleExtra);
        topView.setCenterText(TITLES[type - 1]);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.loadUrl("file:///android_asset/agreement/agree_" + type + ".html");
    }

    /** The type extra as 1..5; anything missing or unknown is the service agreement. */
    static int readType(Bundle extra) {
        int type = TYPE_SERVICE;
        if (extra != null) {
            Object value = extra.get("type");
            if (value instanceof Integer) {
                type = (Integer) value;
            } else if (value instanceof String) {
                try {
                    type = Integer.parseInt(((String) value).trim());
                } catch (NumberFormatException ignored) {
                    type = TYPE_SERVICE;
                }
            }
        }
        return type >= TYPE_SERVICE && type <= TYPE_INVOICE ? type : TYPE_SERVICE;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
