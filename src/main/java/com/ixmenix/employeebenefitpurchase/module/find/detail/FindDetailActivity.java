/*
 * Shows one detail entry. initView sets up the WebView and reads the entry id from the launch
 * bundle, loadData asks FindPresenter for the detail, and showFindDetail fills in the title,
 * author, avatar, time, view count and HTML body. When the detail carries a video id, the player
 * is made visible and the presenter is asked for the video. showVideo then registers the player
 * listeners and starts STS playback through requestSts. Player callbacks return through nested
 * listener classes, mostly holding the activity weakly, and update a LongVideoBean that tracks
 * duration and watch progress. Rotation switches between a framed portrait player and a
 * full-screen landscape one, and lifecycle callbacks pause, stop and destroy the player and the
 * WebView.
 */
package com.ixmenix.employeebenefitpurchase.module.find.detail;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.bean.LongVideoBean;
import com.aliyun.player.alivcplayerexpand.constants.PlayParameter;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog;
import com.aliyun.player.alivcplayerexpand.view.more.AliyunShowMoreValue;
import com.aliyun.player.alivcplayerexpand.view.more.ShowMoreView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.view.tipsview.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidSts;
import com.aliyun.utils.VcPlayerLog;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.baselib.utils.StateBarUtils;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.ClassBean;
import com.ixmenix.employeebenefitpurchase.bean.FindDetaiBean;
import com.ixmenix.employeebenefitpurchase.bean.FindListBean;
import com.ixmenix.employeebenefitpurchase.module.find.FindContract;
import com.ixmenix.employeebenefitpurchase.module.find.FindPresenter;

import java.lang.ref.WeakReference;
import java.util.List;

public class FindDetailActivity extends BaseMvpActivity<FindPresenter> implements FindContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.web_detail)
    WebView webView;
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;
    @BindView(R.id.video_find)
    AliyunVodPlayerView mAliyunVodPlayerView;

    @BindView(R.id.group_top)
    Group groupTop;
    @BindView(R.id.sl_main)
    NestedScrollView slMain;
    /**
     * Entry id read from the launch bundle in initView and sent to the presenter in loadData.
     */
    private long id;

    /**
     * Replaced by initVideoView for each video, before any listener is registered.
     * onPlayerPrepared stores the duration in it as a string, and onPlayerCurrentPositionChanged
     * derives the watch percent and watched position from that.
     */
    private LongVideoBean mLongVideoBean;
    /**
     * Most recent dialog opened by showMore, kept so hideShowMoreDialog can dismiss it when the
     * player returns to small mode; it stays non-null after dismissal.
     */
    private AlivcShowMoreDialog showMoreDialog;

    /**
     * Forwards the prepared event to onPlayerPrepared. Through the weak reference the activity can
     * still be collected while the player holds this listener; once it is gone, the event is
     * dropped.
     */
    public static class PlayerPreparedListener implements IPlayer.OnPreparedListener {
        private WeakReference<FindDetailActivity> mWeakReference;

        public PlayerPreparedListener(FindDetailActivity vodPlayerSts) {
            mWeakReference = new WeakReference<>(vodPlayerSts);
        }

        @Override
        public void onPrepared() {
            FindDetailActivity vodPlayerSts = mWeakReference.get();
            if (vodPlayerSts != null) {
                vodPlayerSts.onPlayerPrepared();
            }
        }
    }

    public static class PlayerTrailerViewClickListener implements TrailersView.OnTrailerViewClickListener {

        private WeakReference<FindDetailActivity> weakReference;

        public PlayerTrailerViewClickListener(FindDetailActivity vodPlayerSts) {

        }

        @Override
        public void onOpenVipClick() {

        }

        @Override
        public void onTrailerPlayAgainClick() {

        }
    }

    /**
     * Forwards end of playback to onPlayerCompletion, after the same weak-reference check as the
     * other listeners.
     */
    public static class PlayerCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<FindDetailActivity> mWeakReference;

        public PlayerCompletionListener(FindDetailActivity vodPlayerSts) {
            mWeakReference = new WeakReference<>(vodPlayerSts);
        }

        @Override
        public void onCompletion() {
            FindDetailActivity vodPlayerSts = mWeakReference.get();
            if (vodPlayerSts != null) {
                vodPlayerSts.onPlayerCompletion();
            }
        }
    }

    public static class PlayerInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<FindDetailActivity> mWeakReference;

        public PlayerInfoListener(FindDetailActivity vodPlayerSts) {
            mWeakReference = new WeakReference<>(vodPlayerSts);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            FindDetailActivity vodPlayerSts = mWeakReference.get();
            if (vodPlayerSts != null) {
                // Only CurrentPosition events are handled; their extra value is taken as the
                // playback position. Every other info code is ignored.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    vodPlayerSts.onPlayerCurrentPositionChanged(infoBean.getExtraValue());
                }
            }
        }
    }

    public static class PlayerControlViewHideListener implements ControlView.OnControlViewHideListener {
        private WeakReference<FindDetailActivity> weakReference;

        public PlayerControlViewHideListener(FindDetailActivity vodPlayerSts) {
            weakReference = new WeakReference<>(vodPlayerSts);
        }

        @Override
        public void onControlViewHide() {
            FindDetailActivity vodPlayerSts = weakReference.get();
            if (vodPlayerSts != null) {

            }
        }
    }

    /**
     * Passes each orientation change to hideShowMoreDialog, which acts only when the new mode is
     * small.
     */
    public class PlayerOrientationChangeListner implements AliyunVodPlayerView.OnOrientationChangeListener {
        private WeakReference<FindDetailActivity> weakReference;

        public PlayerOrientationChangeListner(FindDetailActivity vodPlayerSts) {
            weakReference = new WeakReference<>(vodPlayerSts);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            FindDetailActivity vodPlayerSts = weakReference.get();
            if (vodPlayerSts != null) {
                vodPlayerSts.hideShowMoreDialog(from, currentMode);
            }
        }
    }

    public static class PlayerControlViewShowMoreClickListener implements ControlView.OnShowMoreClickListener {
        private WeakReference<FindDetailActivity> weakReference;
        public PlayerControlViewShowMoreClickListener(FindDetailActivity vodPlayerSts) {
            weakReference = new WeakReference<>(vodPlayerSts);

        }

        @Override
        public void showMore() {
            FindDetailActivity vodPlayerSts = weakReference.get();
            if (vodPlayerSts != null) {
                long currentClickTime=System.currentTimeMillis();
                //双击间隔
                long intervalTime=(currentClickTime-vodPlayerSts.oldTime);
                // Rejects taps that come within 1000 ms of the last accepted one, measured against
                // the activity's oldTime. For example, with oldTime 5000 a tap at 5800 gives 800
                // and returns, while a tap at 6100 gives 1100, stores 6100 and opens the dialog.
                if(intervalTime<=1000){
                    return;
                }
                // oldTime moves only for accepted taps, so rejected taps do not extend the
                // blocking window.
                vodPlayerSts.oldTime=currentClickTime;
                vodPlayerSts.showMore(vodPlayerSts);
            }
        }
    }

    /**
     * Forwards brightness gestures to onScreenBrightness, which applies the value to both the
     * player and the window.
     */
    public static class PlayerControlViewScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<FindDetailActivity> weakReference;

        public PlayerControlViewScreenBrightnessListener(FindDetailActivity vodPlayerSts) {
            weakReference = new WeakReference<>(vodPlayerSts);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            FindDetailActivity vodPlayerSts = weakReference.get();
            if (vodPlayerSts != null) {
                vodPlayerSts.onScreenBrightness(brightness);
            }
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_find_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Status bar height in pixels, stored negated by initView.
     */
    private int stateBarHeight;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // WebView settings are applied here, before loadData can deliver any content into the
        // view.
        initWebView();
        // Bundle.getLong returns 0 when there is no id entry, so a missing extra leads to a
        // request for id 0.
        id = mBundleExtra.getLong("id");
        stateBarHeight = StateBarUtils.getStatusBarHeight(FindDetailActivity.this);
        stateBarHeight = negateExact(stateBarHeight);


    }

    /**
     * Returns -value, but throws ArithmeticException for Integer.MIN_VALUE because its negation
     * does not fit in an int. For example, 72 gives -72.
     */
    public int negateExact(int value) {
        if (value == Integer.MIN_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return -value;
    }

    /**
     * Called from showVideo before requestSts, so the bean and the listeners exist before the
     * player can report prepared or position events. Each call replaces the bean and registers the
     * listeners again.
     */
    private void initVideoView() {
        mLongVideoBean = new LongVideoBean();
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setEnableHardwareDecoder(true);
        initListener();

    }

    @Override
    protected void loadData() {
        // The presenter answers through showFindDetail.
        mPresenter.getFindDetail(id);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    private void initListener() {
        mAliyunVodPlayerView.initOrientationWatch();
        mAliyunVodPlayerView.setOnPreparedListener(new PlayerPreparedListener(this));
        //视频播放结束的回调
        mAliyunVodPlayerView.setOnCompletionListener(new PlayerCompletionListener(this));
        mAliyunVodPlayerView.setOnInfoListener(new PlayerInfoListener(this));
        mAliyunVodPlayerView.setOnControlViewHideListener(new PlayerControlViewHideListener(this));
        //全屏切换
        mAliyunVodPlayerView.setOrientationChangeListener(new PlayerOrientationChangeListner(this));
        //屏幕亮度
        mAliyunVodPlayerView.setOnScreenBrightness(new PlayerControlViewScreenBrightnessListener(this));
        //更多
        mAliyunVodPlayerView.setOnShowMoreClickListener(new PlayerControlViewShowMoreClickListener(this));
        //获取当前的屏幕亮度值
        int brightness = BrightnessDialog.getActivityBrightness(FindDetailActivity.this);
        // Seeds the player with the window's current brightness, so the player's brightness
        // controls start from the real value.
        mAliyunVodPlayerView.setScreenBrightness(brightness);

    }

    /**
     * STS方式设置播放源
     *
     * @param vid
     * @param playAuth
     */
    private void requestSts(String vid, String playAuth) {
        // Builds the STS source from the video id, using the play auth returned by the presenter
        // as the security token. All player options and PlayParameter flags are set before
        // setVidSts hands the source to the player.
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setAccessKeyId("YOUR_ACCESS_KEY_ID");
        vidSts.setSecurityToken(playAuth);
        vidSts.setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
         mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setHomeControlCanShow(false);//设置返回键和标题外部可用
        mAliyunVodPlayerView.setControlBarCanShow(true); //设置控制栏外部的控制栏全部显示

        //循环播放
        mAliyunVodPlayerView.setCirclePlay(true);
        //判断视频播放器的类型
        judgeVideoPlayerType();
        mAliyunVodPlayerView.setVidSts(vidSts);
    }

    /**
     * Resets three static flags in PlayParameter. Because they are static, they are shared with
     * every user of that class in the process, not only this player view.
     */
    private void judgeVideoPlayerType() {
        //是否视频类型
        PlayParameter.IS_VIDEO = false;
        //判断是否属于试看
        PlayParameter.IS_TRAILER = false;
        //判断是否是图片类型
        PlayParameter.IS_PICTRUE = false;

    }


    @Override
    public void showFindDetail(FindDetaiBean findDetaiBean) {
        // A null detail leaves the screen unchanged.
        if (findDetaiBean != null) {
            tvTitle.setText(findDetaiBean.getTitle());
            tvName.setText(findDetaiBean.getAuthor());
            ImageLoader.loadCircle(this, findDetaiBean.getAuthorPortraitUrl(), ivHead);
            // createdAt is formatted by DateUtil as year-month-day hour:minute.
            tvTime.setText(DateUtil.longToString(findDetaiBean.getCreatedAt(), "yyyy-MM-dd HH:mm"));
            // The view count is shown after the label 阅读.
            tvNum.setText("阅读" + findDetaiBean.getViews());
            String text = TextTools.initHtml(findDetaiBean.getContent());
            // The HTML prepared by TextTools.initHtml is loaded inline as UTF-8, with no base URL
            // and no history URL.
            webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
            // Only entries with a non-null video id show the player and request the video.
            // Otherwise the player keeps the visibility it has from the layout.
            if (findDetaiBean.getAlivodId() != null) {
                mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                //请求视频
                mPresenter.getAliVideo(findDetaiBean.getAlivodId());
            }
        }
    }

    @Override
    public void showClass(List<ClassBean> classBeanList) {

    }

    @Override
    public void showFindList(FindListBean findListBean) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            //竖屏
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                groupTop.setVisibility(View.VISIBLE);
                topView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.VISIBLE);
                tvNum.setVisibility(View.VISIBLE);

                // The cast requires the player's parent to be a LinearLayoutCompat; with any other
                // parent it throws ClassCastException.
                LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                layoutParams.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
                layoutParams.height = DensityUtil.dip2px(this, 220);
                int margin = DensityUtil.dip2px(this, 15);
                layoutParams.setMargins(margin, margin, margin, margin);

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                //非特殊机型全屏显示
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // 全面屏沉浸模式
                }
                // Landscape hides everything except the player, then sizes it to full width and
                // full screen height with no margins.
                groupTop.setVisibility(View.GONE);
                topView.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                tvNum.setVisibility(View.GONE);

                LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                layoutParams.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
                layoutParams.height = ScreenUtils.getScreenHeight();
                int margin = DensityUtil.dip2px(this, 15);
                layoutParams.setMargins(0, 0, 0, 0);
            }
        }

    }

    /**
     * 判断是否是特殊手机
     */
    protected boolean isStrangePhone() {
        boolean strange = false;
        // Compares Build.DEVICE case-insensitively against a fixed list of device names; two of
        // the entries also require a matching Build.MANUFACTURER. The result is logged on every
        // call.
        if ("mx5".equalsIgnoreCase(Build.DEVICE) ||
                "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER)) ) {
            strange = true;
        }
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strange);
        return strange;
    }

    @Override
    public void showVideo(AliVedioBean aliVedioBean) {
        // Requires both the bean and its video metadata. If either is missing nothing happens, and
        // the player made visible by showFindDetail stays empty.
        if (aliVedioBean != null && aliVedioBean.getVideoMeta() != null) {
            initVideoView();
            requestSts(aliVedioBean.getVideoMeta().getVideoId(), aliVedioBean.getPlayAuth());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, setOperatorPlay(true) is called after the player's own onResume.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
            mAliyunVodPlayerView.setOperatorPlay(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed and its field cleared before super.onDestroy. The WebView has
        // JavaScript turned off, its cache cleared and its child views removed before destroy,
        // because a destroyed WebView must not be used again.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }


    /**
     * Time in ms of the last accepted more-button tap. It starts at 0, so the first tap always
     * passes the 1000 ms check.
     */
    private long oldTime;

    /**
     * Called from initView before any content arrives, so these settings apply to every later load
     * into the view.
     */
    private void initWebView() {
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webView.getSettings().setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        webView.getSettings().setDisplayZoomControls(false);
        //开启DOM storage
        webView.getSettings().setDomStorageEnabled(true);
        // 设置此属性，可任意比例缩放。
        webView.getSettings().setUseWideViewPort(true);
        //将图片调整到适合webView的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        // 加载网络图片
        webView.getSettings().setBlockNetworkImage(false);
        //关闭webview中缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    }


    /**
     * 视频准备就绪
     */
    private void onPlayerPrepared() {
        //视频时长
        int duration = mAliyunVodPlayerView.getMediaInfo().getDuration();
        // The duration is stored as a decimal string, which onPlayerCurrentPositionChanged parses
        // back with Double.parseDouble.
        mLongVideoBean.setDuration(duration + "");
    }

    /**
     * 播放结束
     */
    private void onPlayerCompletion() {
    }

    /**
     * 进度回调
     *
     * @param currentPosition 当前进度
     */
    private void onPlayerCurrentPositionChanged(long currentPosition) {
        //观看进度
        double watch = 0;
        // The percent stays 0 until a duration is known and is capped at 100 once the position
        // reaches it. For example, a duration of 200000 and a position of 50000 give 25.0.
        String mDuration = mLongVideoBean.getDuration();
        if (!TextUtils.isEmpty(mDuration)) {
            if (currentPosition >= Double.parseDouble(mDuration)) {
                watch = 100;
            } else {
                watch = (currentPosition * 1.0 / Double.parseDouble(mDuration)) * 100;
            }
        }
        // The bean changes only when the truncated integer percent changes, so positions inside
        // the same percent leave the watch duration as it was. For example, 25.1 and 25.9 both
        // cast to 25.
        if (((int) watch) != mLongVideoBean.getWatchPercent()) {
            mLongVideoBean.setWatchPercent((int) watch);
            //观看时长
            mLongVideoBean.setWatchDuration(currentPosition + "");
        }
    }

    /**
     * Dismisses the open dialog only when the player switches to Small mode. A dialog that was
     * never opened (null) is ignored.
     */
    private void hideShowMoreDialog(boolean isLand, AliyunScreenMode screenMode) {
        if(showMoreDialog!=null){
            if(screenMode== AliyunScreenMode.Small){
                showMoreDialog.dismiss();
            }
        }
    }

    /**
     * Applies the gesture brightness to both the player's stored value and the window, so the more
     * dialog later starts from the same value.
     */
    private void onScreenBrightness(int brightness) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setScreenBrightness(brightness);
            setWindowBrightness(brightness);
        }
    }



    /**
     * Builds a new dialog on every accepted tap, seeded with the player's current speed and its
     * volume cast to int, and stores it in showMoreDialog. Listeners are attached after show(), so
     * they take effect while the dialog is open.
     */
    private void showMore(FindDetailActivity activity) {
        showMoreDialog = new AlivcShowMoreDialog(activity);
        AliyunShowMoreValue moreValue = new AliyunShowMoreValue();
        moreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        moreValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(activity, moreValue);
        showMoreDialog.setContentView(showMoreView);
        showMoreDialog.show();

        showMoreView.setOnDownloadButtonClickListener(new ShowMoreView.OnDownloadButtonClickListener() {
            @Override
            public void onDownloadClick() {

            }
        });
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Maps the four speed radio buttons to SpeedValue constants; any other checked id
                // leaves the speed unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
            }
        });


        //亮度值
        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress goes unchanged to setWindowBrightness, which divides it by 255, and to
                // the player's stored brightness.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });

        //音量
        if (mAliyunVodPlayerView != null) {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 100 to get the player's float volume. For example, 40
                // gives 0.4f.
                mAliyunVodPlayerView.setCurrentVolume(progress / 100f);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }


    /***
     * 设置当前窗口亮度值，立即生效
     * @param screenBrightness  screenBrightness[0 -> 255]
     */
    private void setWindowBrightness(int screenBrightness) {
        // The window expects a fraction, so for example 255 becomes 1.0 and 128 becomes about
        // 0.502. The edited attributes are written back with setAttributes for the change to take
        // effect on this window.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = screenBrightness / 255.0f;
        window.setAttributes(lp);
    }


}
