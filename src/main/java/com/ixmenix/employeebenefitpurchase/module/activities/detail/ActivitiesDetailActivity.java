/*
 * Shows the detail page of one sign-up activity: a picture banner, the fee, a countdown, the HTML
 * description and a sign-up button whose effect depends on the sign-up phase. initView reads the
 * activity id and loadData asks the presenter for the detail. The answer arrives in showDetail,
 * which fills the views, sets the phase and builds the SKU popup. Login and activity events from
 * EventBus, and the countdown reaching zero, each call loadData again. Scrolling shows a title bar
 * whose two tabs follow whether the description section is in view, and tapping a tab scrolls
 * there.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.detail;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.helpdesk.easeui.bean.TrackOrderBean;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.StateBarUtils;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.BannerComAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.RxActivities;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.view.ActivitiesSkuBottomPopup;
import com.ixmenix.employeebenefitpurchase.view.GreenDownTimerView;
import com.ixmenix.employeebenefitpurchase.view.NumIndicator;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.util.BannerUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivitiesDetailActivity extends BaseMvpActivity<ActivitiesDetailPresenter> implements ActivitiesDetailContract.IView {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.view_top)
    View               viewTop;
    @BindView(R.id.iv_title_back)
    ImageView          ivTitleBack;
    @BindView(R.id.view_start)
    View               viewStart;
    @BindView(R.id.tv_start)
    AppCompatTextView  tvStart;
    @BindView(R.id.view_right)
    View               viewRight;
    @BindView(R.id.tv_right)
    AppCompatTextView  tvRight;
    @BindView(R.id.cl_title)
    ConstraintLayout   clTitle;
    @BindView(R.id.banner)
    Banner             banner;
    @BindView(R.id.tv_price)
    AppCompatTextView  tvPrice;
    @BindView(R.id.tv_end)
    AppCompatTextView  tvEnd;
    @BindView(R.id.timer)
    GreenDownTimerView timer;
    @BindView(R.id.tv_title)
    AppCompatTextView  tvTitle;
    @BindView(R.id.tv_activity_time)
    AppCompatTextView  tvActivityTime;
    @BindView(R.id.tv_end_time)
    AppCompatTextView  tvEndTime;
    @BindView(R.id.tv_address)
    AppCompatTextView  tvAddress;
    @BindView(R.id.tv_num)
    AppCompatTextView  tvNum;
    @BindView(R.id.mWebView)
    WebView            webView;
    @BindView(R.id.mScrollView)
    NestedScrollView   mScrollView;
    @BindView(R.id.btn_signup)
    AppCompatButton    btnSignup;
    @BindView(R.id.ll_service)
    LinearLayout       llService;
    @BindView(R.id.ll_detail)
    LinearLayout       llGoodsDetail;
    @BindView(R.id.cl_bottom)
    LinearLayout       clBottom;
    /**
     * Activity id from the launch bundle; it stays 0 when no bundle was passed, and it is sent to
     * the presenter, the service page and the info page.
     */
    private long      id;
    /**
     * True when the right title tab, the description section, is the highlighted one; setTopTab
     * only reads it, so callers set it first.
     */
    private boolean isRight = false;
    /**
     * Built in showDetail, so it is null until the first detail arrives, which is why the sign-up
     * click checks it.
     */
    private ActivitiesSkuBottomPopup activitiesSkuBottomPopup;
    private ActivitiesDetailBean     activitiesDetailBean;
    /**
     * Sign-up phase set in showDetail: 1 before the window opens, 2 while it is open, 3 after it
     * closes. It stays 0 until a detail arrives, and 0 passes the click handler's phase checks
     * just as 2 does.
     */
    private int                      status;
    private int                      skuId  = -1;
    /**
     * The layout's own button label, kept so showDetail can restore it after an earlier load
     * replaced it with a not-started or ended label.
     */
    private CharSequence             signupText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any use of it during the base class's setup already
        // sees 2.
        statusBar = 2;
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the two subscriber methods below get events on
        // the main thread only between these two calls.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            // getLong gives 0 when the key is missing.
            id = mBundleExtra.getLong("id");
        }
        initWebView();
        // Read here, before any showDetail call can change the label.
        signupText = btnSignup.getText();
        setStatusBarMargin(ivBack);
        setStatusBarMargin(viewTop);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUpdate(RxLogin rxLogin) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivities(RxActivities rxActivities) {
        loadData();
    }




    @Override
    protected void initEvent() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                // The threshold is the description section's top less 100dp. For example, a top of
                // 1500 px at density 3 gives 1500 − 300 = 1200. With that threshold, scrollY 500
                // lands here (title shown, left tab), 1300 goes to the next branch (right tab) and
                // 150 to the last (title hidden). A scrollY of exactly 200, or exactly the
                // threshold, matches no branch and changes nothing, and a threshold of 200 or less
                // means this branch never runs.
                if (scrollY > 200 && scrollY < llGoodsDetail.getTop() - DensityUtil.dip2px(ActivitiesDetailActivity.this, 100)) {
                    // Visibility is checked first so the immersion bar is re-initialised once per
                    // change, not on every scroll event.
                    if (clTitle.getVisibility() == View.GONE) {
                        clTitle.setVisibility(View.VISIBLE);
                        // Turns dark status-bar text on while the title bar shows; the hide branch
                        // below turns it off again.
                        immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(true).init();
                    }
                    if (isRight) {
                        isRight = false;
                        setTopTab();
                    }

                } else if (scrollY > llGoodsDetail.getTop() - DensityUtil.dip2px(ActivitiesDetailActivity.this, 100)) {

                    if (clTitle.getVisibility() == View.GONE) {
                        clTitle.setVisibility(View.VISIBLE);
                        immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(true).init();
                    }
                    if (!isRight) {
                        isRight = true;
                        setTopTab();

                    }

                } else if (scrollY < 200) {
                    if (clTitle.getVisibility() == View.VISIBLE) {
                        clTitle.setVisibility(View.GONE);
                        immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(false).init();
                    }

                }
            }
        });
    }


    private void setTopTab() {
        // Gives the selected tab a red indicator and label, and the other tab a white indicator
        // and grey label.
        if (isRight) {
            viewRight.setBackgroundResource(R.color.color_FF4329);
            tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_FF4329));
            viewStart.setBackgroundResource(R.color.color_FFFFFF);
            tvStart.setTextColor(ContextCompat.getColor(this, R.color.color_909090));
        } else {
            viewStart.setBackgroundResource(R.color.color_FF4329);
            tvStart.setTextColor(ContextCompat.getColor(this, R.color.color_FF4329));
            viewRight.setBackgroundResource(R.color.color_FFFFFF);
            tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_909090));
        }
    }

    @Override
    protected void loadData() {
        // The loading dialog shown here is closed at the start of showDetail.
        showLoading();
        mPresenter.getDetail(id);

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_activities_detail;
    }

    @Override
    protected ActivitiesDetailPresenter createPresenter() {
        return new ActivitiesDetailPresenter();
    }


    @OnClick({R.id.iv_back, R.id.tv_start, R.id.tv_right,R.id.btn_signup, R.id.ll_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_signup:

                // Phases 1 and 3 only show a toast and return. Otherwise a logged-in user gets the
                // SKU popup, if a detail has loaded, and a guest goes to the login page.
                if (status == 1) {
                    ToastUtils.showToast("报名未开始");
                    return;
                }

                if(status ==3){
                    ToastUtils.showToast("报名已结束");
                    return;
                }

                if (UserManager.getInstance().getLogin()) {
                    if (activitiesSkuBottomPopup != null) {
                        activitiesSkuBottomPopup.showBottomDialog();
                    }
                } else {
                    startActivity(LoginActivity.class);
                }

                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_service:

                if (activitiesDetailBean != null) {
                    // The first comma-separated picture becomes the product image; a string made
                    // only of commas splits to an empty array, and image then stays empty.
                    String[] split = activitiesDetailBean.getProductAlbumPics().split(",");
                    String image = "";
                    if (split.length > 0) {
                        image = split[0];
                    }
                    TrackOrderBean bean = new TrackOrderBean(activitiesDetailBean.getTheme(),
                            String.valueOf(activitiesDetailBean.getSignUpFee()), "", image, id);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("trackOrderBean", bean);
                    startActivity(ServiceActivity.class, bundle);
                }
                break;

            case R.id.tv_start:
                if (isRight) {
                    isRight = false;
                    setTopTab();
                    // Scrolls back to the top over 200 ms; since 0 is below 200, the scroll
                    // listener then hides the title bar.
                    mScrollView.fling(0);
                    mScrollView.smoothScrollTo(0, 0, 200);
                }

                break;
            case R.id.tv_right:
                if (!isRight) {
                    isRight = true;
                    setTopTab();
                    // Example: a section top of 1500 px, density 3 and a 72 px status bar give
                    // 1500 − 135 − 72 = 1293. That is past the listener's 1200 threshold from the
                    // same numbers, so the listener keeps the right tab just set.
                    int top = llGoodsDetail.getTop() - DensityUtil.dip2px(this, 45) - StateBarUtils.getStatusBarHeight(this);
                    mScrollView.fling(top);
                    mScrollView.smoothScrollTo(0, top, 200);
                }
                break;


        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the WebView is stopped, cleared and destroyed, then the countdown is
        // stopped, and the EventBus registration is dropped only after super.onDestroy.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
        timer.stopTimeCount();
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void showDetail(ActivitiesDetailBean bean) {
        // Closes the dialog from loadData even when bean is null; a null bean leaves the page and
        // the phase unchanged.
        closeDialog();
        if (bean != null) {
            this.activitiesDetailBean = bean;
            initBanner(bean.getProductAlbumPics());
            String priceStr = "¥" + BigDecimalUtils.twoDecimalStr(bean.getSignUpFee()) + "起";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceStr);
            // The span covers only the last character, shrinking that trailing suffix to 58% of
            // the text size while the fee keeps full size.
            spannableStringBuilder.setSpan(new RelativeSizeSpan((float) 0.58), spannableStringBuilder.length() - 1, spannableStringBuilder.length()
                    , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvPrice.setText(spannableStringBuilder);


            // Both gaps are in milliseconds from now. Example with a begin of 10:00 and an end of
            // 12:00: at 11:00 both are one hour, giving phase 2 with a one-hour countdown to
            // closing. At 09:30 startSpace is −30 min, giving phase 1 counting 30 min to opening.
            // At 12:05 endSpace is negative, giving phase 3 with the countdown hidden. Exactly at
            // the begin time startSpace is 0, which counts as not started.
            long startSpace = System.currentTimeMillis() - bean.getSignUpBeginTime();
            long endSpace = bean.getSignUpEndTime() - System.currentTimeMillis();
            //报名已开始
            if (startSpace > 0) {

                //距报名截止
                if (endSpace > 0) {
                    tvEnd.setVisibility(View.VISIBLE);
                    timer.setVisibility(View.VISIBLE);
                    timer.initLeftTime(endSpace);
                    tvEnd.setText("距报名截止");
                    // Restores the saved label and active background, which an earlier load in
                    // another phase may have replaced.
                    btnSignup.setText(signupText);
                    btnSignup.setBackgroundResource(R.drawable.shape_gradient_btn);
                    status = 2;
                } else {
                    tvEnd.setVisibility(View.GONE);
                    timer.setVisibility(View.GONE);
                    status = 3;
                    btnSignup.setText("报名已结束");
                    btnSignup.setBackgroundResource(R.drawable.shape_c5c5c5_r5);
                }
            } else {
                status = 1;
                tvEnd.setVisibility(View.VISIBLE);
                timer.setVisibility(View.VISIBLE);
                btnSignup.setText("报名未开始");
                tvEnd.setText("距报名开始");
                btnSignup.setBackgroundResource(R.drawable.shape_c5c5c5_r5);

                // startSpace is zero or negative in this branch, so its absolute value is the time
                // left until sign-up opens.
                timer.initLeftTime(Math.abs(startSpace));
            }



            // When a countdown reports it is over, the detail is reloaded and the phase
            // recomputed; a finished opening countdown thus moves the page to phase 2.
            timer.setOnLimitTimeListener(new GreenDownTimerView.LimitTimeListener() {
                @Override
                public void onTimeOver(boolean timeOver) {
                    if(timeOver){
                        loadData();
                    }
                }
            });

            tvTitle.setText(bean.getTheme());
            tvActivityTime.setText(bean.getActivityTime());
            String endStr = "报名截止时间：" + DateUtil.longToString(bean.getSignUpEndTime(), "yyyy.MM.dd HH:mm");
            tvEndTime.setText(endStr);
            tvAddress.setText(bean.getDetailAddress());

            String numStr = "已报名" + bean.getApplyNum() + "人";
            tvNum.setText(numStr);

            // Nothing is loaded for an empty description, so on a reload the WebView keeps
            // whatever it showed before.
            if (!TextUtils.isEmpty(bean.getDescription())) {
                String html = TextTools.initHtml(bean.getDescription());
                // Loads the HTML built by TextTools.initHtml with a null base URL and utf-8
                // encoding.
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }

            // A new popup is built on every load, so after a refresh the sign-up button opens one
            // made from the latest detail.
            activitiesSkuBottomPopup = new ActivitiesSkuBottomPopup(this, bean);

            activitiesSkuBottomPopup.setOnSkuSelectInterface(new ActivitiesSkuBottomPopup.OnSkuSelectInterface() {
                @Override
                public void onSelect(int skuId, int num) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("activityId", id);
                    // skuId arrives as an int but is stored with putLong, so the info page must
                    // read this key as a long.
                    bundle.putLong("skuId", skuId);
                    bundle.putInt("num", num);
                    startActivity(ActivitiesInfoActivity.class, bundle);

                }
            });
        }


    }

    @Override
    public void shwoJoin(CommBean bean) {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    private void initBanner(String pics) {
        // An empty or null picture string leaves the banner as it was.
        if (TextUtils.isEmpty(pics)) {
            return;
        }
        String[] mPics = pics.split(",");
        // Skips a string made only of commas, which splits to an empty array.
        if (mPics.length > 0) {
            BannerComAdapter bannerAdapter = new BannerComAdapter(this, Arrays.asList(mPics));
            banner.setAdapter(bannerAdapter);
            NumIndicator numIndicator = new NumIndicator(this);
            banner.setIndicator(numIndicator);
            banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
            banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(20), BannerUtils.dp2px(20)));
            banner.setIndicatorNormalWidth(BannerUtils.dp2px(12));
            banner.setIndicatorSpace(BannerUtils.dp2px(4));
            banner.setIndicatorRadius(50);
            banner.start();
        }
    }

    private void initWebView() {
        // Script and DOM storage are enabled for the description HTML. Built-in zoom stays on with
        // its buttons hidden, and the wide viewport plus overview mode fit the page to the view
        // width. LOAD_NO_CACHE makes the WebView ignore cached resources. This runs from initView,
        // before any HTML is loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBlockNetworkImage(false);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    }

}
