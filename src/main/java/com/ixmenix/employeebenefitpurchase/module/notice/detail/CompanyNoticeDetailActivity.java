/*
 * Shows one notice. initView reads the notice id from the launch bundle and configures the
 * WebView, and loadData asks NoticePresenter for that id. The presenter's showNoticeDetail
 * callback then fills the title bar, title, time and HTML body. The view fields are filled by
 * CompanyNoticeDetailActivity_ViewBinding. onDestroy tears the WebView down before the base class
 * finishes destroying the activity.
 */
package com.ixmenix.employeebenefitpurchase.module.notice.detail;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.NoticeBean;
import com.ixmenix.employeebenefitpurchase.bean.NoticeListBean;
import com.ixmenix.employeebenefitpurchase.module.notice.NoticeContract;
import com.ixmenix.employeebenefitpurchase.module.notice.NoticePresenter;

/**
 * 描述:公司公告的详情页面
 */
public class CompanyNoticeDetailActivity extends BaseMvpActivity<NoticePresenter> implements NoticeContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Stays 0 when the activity was started without a bundle, and 0 is then what loadData sends to
     * the presenter.
     */
    private int id;//信息的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("id");
        }
        initWebView();
    }

    @Override
    protected void onDestroy() {
        //清理webview加载的内容，防止内存泄漏
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.removeAllViews();
        // destroy comes last among the WebView calls because the WebView must not be used after
        // it.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        mPresenter.getNotice(id);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_company_notice_detail;
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * Left empty because this screen only requests a single notice, so the list callback has
     * nothing to do.
     */
    @Override
    public void showNoticeList(NoticeListBean bean) {

    }

    @Override
    public void showNoticeDetail(NoticeBean bean) {
        // A null bean leaves the title, time and body as they were.
        if (bean != null) {

            topView.setCenterText(bean.getTitle());
            tvTitle.setText(bean.getTitle());
            // The pattern MM.dd HH:mm shows month, day, hour and minute with no year.
            tvTime.setText(DateUtil.longToString(bean.getCreatedAt(),"MM.dd HH:mm"));
            //设置webview加载富文本
            String content = TextTools.initHtml(bean.getContent());
            // With a null base URL the WebView uses about:blank as the page origin; the content is
            // passed as text/html in UTF-8.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    /**
     * These settings apply to whatever content is later loaded into the WebView; JavaScript is
     * turned back off in onDestroy.
     */
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置缩放，不设置缩放可能会导致页面不支持某些缩放操作（包括点击缩放）
        webView.getSettings().setBuiltInZoomControls(true);
        // 是否显示缩放按钮，默认true，一般设置为false，避免界面不好看
        webView.getSettings().setDisplayZoomControls(false);
        // 启用DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        // 使用宽视口
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // 允许加载网络图片
        webView.getSettings().setBlockNetworkImage(false);
        //设置 缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置滚动条样式
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

}
