package com.ixmenix.employeebenefitpurchase.module.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;

import java.util.List;

import wendu.dsbridge.DWebView;

public class WebActivity extends BaseMvpActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.base_center_tv)
    AppCompatTextView baseCenterTv;
    @BindView(R.id.base_close)
    AppCompatImageView baseClose;
    private String url;
    @BindView(R.id.mWebView)
    DWebView mWebView;
    @BindView(R.id.base_start_iv)
    AppCompatImageView baseStartIv;
    @BindView(R.id.clTitleRoot)
    ConstraintLayout clTitleRoot;
    private String title;

    @Override
    protected int contentResId() {
        return R.layout.activity_web;
    }

    /**
     * No loading status view and no presenter are given to the base class, so this screen works
     * without a presenter.
     */
    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            title = mBundleExtra.getString("title");
            url = mBundleExtra.getString("url");
            Log.e("url", url);
        }
        // A bundle title is shown right away; otherwise the heading is filled in later from the
        // page through onReceivedTitle.
        if (!TextUtils.isEmpty(title)) {
            baseCenterTv.setText(title);
        }
        // initWebView must run before loadUrl so that JavaScript, the JsApi bridge and both
        // clients are in place for the first page.
        initWebView();
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                mWebView.loadUrl("http://" + url);
            } else {
                mWebView.loadUrl(url);
            }
        }
    }

    private void initWebView() {
        // JavaScript must be on for the bridge object registered below to be callable from the
        // page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式  
        mWebView.getSettings().setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题  
        mWebView.getSettings().setBlockNetworkImage(false);// 是否阻止加载网络图片
        // With caching off, every load is fetched from the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        DWebView.setWebContentsDebuggingEnabled(true);
        JsApi jsApi = new JsApi(this);
        mWebView.disableJavascriptDialogBlock(true);//根据js的Alert不会阻塞
        // JsApi is registered without a namespace, so page script calls its methods by their bare
        // names.
        mWebView.addJavascriptObject(jsApi, null);
        // This dialog is closed only when onProgressChanged reports 100.
        showDialog();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links go to whatever app handles VIEW for them, such as the dialer, and are
                // not loaded by the WebView.
                if (url.startsWith("tel:")) {
                    Intent tel = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(tel);
                    return true;
                } else if (url.startsWith("weixin://")) {
                    boolean xinAvilible = isWeixinAvilible(WebActivity.this);
                    if (xinAvilible) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(WebActivity.this, "未安装微信客户端", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(WebActivity.this, "未安装微信客户端", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    return true;
                } else {
                    // Any other URL is reloaded into this same WebView and reported as handled, so
                    // links never open in an outside browser.
                    mWebView.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title argument is ignored; the heading is taken from the current history
                // entry instead.
                getWebTitle();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    closeDialog();
                }
            }
        });
    }

    private void onWebViewGoBack() {
        mWebView.goBack();//返回上一页面
        getWebTitle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history, the back key steps back one page and refreshes the heading. With
        // none, default handling applies, which can close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            onWebViewGoBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 获取webView标题
     */
    private void getWebTitle() {
        // Reads the current entry of a copy of the history list. When there is no entry, the
        // heading keeps its previous text.
        WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
        WebHistoryItem mWebHistoryItem = mWebBackForwardList.getCurrentItem();
        if (mWebHistoryItem != null) {
            baseCenterTv.setText((mWebHistoryItem.getTitle()));
        }
    }

    @Override
    protected void initEvent() {
        // The start icon acts like the back key but does not refresh the heading after going back.
        // The close icon finishes the screen whatever the history.
        baseStartIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView.canGoBack()) {//判断webview能否返回上一页
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        //关闭按钮触发事件
        baseClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking up their ids in this activity's window.
        ButterKnife.bind(this);
    }

    /**
     * Same installed-package scan as in JsApi: returns true only when the WeChat package is found,
     * and false for a null context.
     */
    private boolean isWeixinAvilible(Context context) {
        if (context != null) {
            // 获取所有已安装程序的包信息
            List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {// com.tencent.mm表示的是微信
                    return true;
                }
            }
        }

        return false;
    }
}
