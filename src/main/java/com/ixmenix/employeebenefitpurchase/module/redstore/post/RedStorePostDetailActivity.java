/*
 * Shows one store post: the id arrives in the launch bundle, loadData asks the presenter for the
 * post, and showPostDetail fills the merchant card, title, tags, counts and HTML body. The top
 * area then shows one of three things: an Aliyun video fetched through the presenter and played
 * once showVideo arrives, a cover image, or nothing, in which case it is hidden. Like taps go to
 * the presenter and come back through showPostLike, which updates the count in place. The activity
 * lifecycle is passed on to the player, and player events return through nested listener classes
 * that hold the activity weakly and call its private handlers for watch progress, brightness and
 * the speed, brightness and volume dialog.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.post;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.PostLabelAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreDetailModel;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostDetailBean;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;

import java.lang.ref.WeakReference;

/**
 * Implements the presenter's view callbacks; the presenter comes from createPresenter and is
 * reached through mPresenter.
 */
public class RedStorePostDetailActivity extends BaseMvpActivity<RedStorePostPresenter> implements RedStorePostContract.IView {
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ic_praise)
    AppCompatImageView icPraise;
    @BindView(R.id.tv_praise)
    AppCompatTextView tvPraise;
    @BindView(R.id.tv_browse)
    AppCompatTextView tvBrowse;
    @BindView(R.id.tv_label)
    AppCompatTextView tvLabel;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.web_detail)
    WebView webView;
    @BindView(R.id.video_post)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.iv_post)
    AppCompatImageView ivPost;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_storename)
    AppCompatTextView tvStorename;
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;
    @BindView(R.id.rb_store)
    RatingBar rbStore;
    @BindView(R.id.tv_location)
    AppCompatTextView tvLocation;
    /**
     * Created fresh in initVideoView, so it stays null on posts without a video; it holds the
     * duration as a decimal string and the last whole watch percent.
     */
    private LongVideoBean mLongVideoBean;
    private PostLabelAdapter postLabelAdapter;
    /**
     * Stays 0 when no bundle was passed, and loadData then requests post 0.
     */
    private long detailId;
    /**
     * Like state as the server last reported it; showPostDetail sets it and showPostLike changes
     * it.
     */
    private boolean isLike;
    /**
     * State sent by the most recent tap; showPostLike compares it with isLike to decide whether to
     * apply a change.
     */
    private boolean requestedLike;

    /**
     * Shown like count; seeded by showPostDetail and moved by one per confirmed change.
     */
    private int likeNum;

    /**
     * Holds only the most recently opened dialog, so an orientation change dismisses only that
     * one.
     */
    private AlivcShowMoreDialog showMoreDialog;
    /**
     * Time in milliseconds when the more dialog last opened; starting at 0 lets the first tap
     * always pass the one-second check.
     */
    private long oldTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            detailId = mBundleExtra.getLong("detailId");
        }
        initWebView();
        postLabelAdapter = new PostLabelAdapter(this);
        // Row direction with wrapping lets tag chips flow onto further lines instead of scrolling
        // sideways.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        rvLabel.setLayoutManager(manager);
        rvLabel.setAdapter(postLabelAdapter);
    }


    /**
     * Fills the merchant card; a null merchant returns early and leaves the layout's default texts
     * and images.
     */
    private void initStore(RedStoreDetailModel data) {
        if (data == null) {
            return;
        }
        ImageLoader.loadRoundedCircleDefault(this, data.getImgUrl(), ivHead, 5);
        tvStorename.setText(data.getName());
        // A per-capita value of 58 displays as "¥58/人".
        tvMoney.setText("¥" + data.getPerCapitaConsumption() + "/人");
        if (data.getTagList() != null && !data.getTagList().isEmpty()) {
            tvLabel.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            // Each name is followed by two spaces, so tags "A" and "B" become "A  B  ", trailing
            // spaces included.
            for (RedStoreDetailModel.TagListBean tagListBean : data.getTagList()) {
                stringBuilder.append(tagListBean.getName());
                stringBuilder.append("  ");
            }
            tvLabel.setText(stringBuilder.toString());
        } else {
            tvLabel.setVisibility(View.GONE);
        }
        rbStore.setRating(data.getStar());
        tvLocation.setText(data.getFullAddress());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check matters because onDestroy clears this field.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
            mAliyunVodPlayerView.setOperatorPlay(true);//继续播放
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
        // The field is nulled after the player is destroyed so that any later lifecycle call skips
        // it.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        // The WebView is shut down before super.onDestroy: scripts are turned off, the cache and
        // child views are cleared, and only then is it destroyed.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();

    }

    /**
     * Called from showVideo each time video data arrives; a new LongVideoBean restarts the tracked
     * progress, and initListener attaches a new set of listeners.
     */
    private void initVideoView() {
        mLongVideoBean = new LongVideoBean();
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setEnableHardwareDecoder(true);
        initListener();
    }

    private void initListener() {
        // Every listener below wraps this activity in a WeakReference and forwards events to it
        // only while it is still reachable.
        mAliyunVodPlayerView.initOrientationWatch();
        mAliyunVodPlayerView.setOnPreparedListener(new PlayerPreparedListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new PlayerCompletionListener(this));
        mAliyunVodPlayerView.setOnInfoListener(new PlayerInfoListener(this));
        mAliyunVodPlayerView.setOnControlViewHideListener(new PlayerControlViewHideListener(this));
        mAliyunVodPlayerView.setOrientationChangeListener(new PlayerOrientationChangeListner(this));
        mAliyunVodPlayerView.setOnScreenBrightness(new PlayerControlViewScreenBrightnessListener(this));
        mAliyunVodPlayerView.setOnShowMoreClickListener(new PlayerControlViewShowMoreClickListener(this));
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));//当前屏幕的亮度
    }

    @Override
    protected void initEvent() {
        // Only the praise icon sends like requests; the result comes back through showPostLike.
        icPraise.setOnClickListener(v -> {
            if (UserManager.getInstance().getLogin()) {
                // Requests the opposite of the current state. isLike changes only in showPostLike,
                // so every tap before that callback asks for the same state. Users who are not
                // logged in go to login and send no request.
                requestedLike = !isLike;
                mPresenter.likePost(detailId, requestedLike);
            } else {
                startActivity(LoginActivity.class);
            }
        });
    }

    @Override
    protected void loadData() {
        // The response is delivered to showPostDetail.
        mPresenter.getPostDetail(detailId);
    }

    @Override
    protected RedStorePostPresenter createPresenter() {
        return new RedStorePostPresenter();
    }

    @Override
    public void showStoreDetail(RedStoreDetailBean base) {

    }

    /**
     * A null bean leaves the screen untouched; otherwise every section, including the like
     * baseline that showPostLike depends on, is set from this one response.
     */
    @Override
    public void showPostDetail(RedStorePostDetailBean bean) {
        if (bean != null) {
            initStore(bean.getRunoMerchant());
            topView.setCenterText(bean.getTitle());
            tvTitle.setText(bean.getTitle());
            // Only null is checked here, so any non-null id, even an empty one, takes the video
            // path; the presenter's answer arrives in showVideo.
            if (bean.getAlivodId() != null) {
                mPresenter.getAliVideo(bean.getAlivodId());
            } else if (!TextUtils.isEmpty(bean.getCoverUrl())) {
                ivPost.setVisibility(View.VISIBLE);
                ImageLoader.load(this, bean.getCoverUrl(), ivPost);
            } else {
                clTop.setVisibility(View.GONE);
            }
            // A null tag list leaves whatever the adapter already holds.
            if (bean.getTagNameList() != null) {
                postLabelAdapter.setDataList(bean.getTagNameList());
            }
            likeNum = bean.getLikeNumber();
            tvBrowse.setText(String.valueOf(bean.getViewNumber()));
            tvPraise.setText(String.valueOf(likeNum));
            isLike = bean.isLike();
            if (isLike) {
                icPraise.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_post_praise));
            } else {
                icPraise.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_post_praise_no));
            }
            // The body is first passed through TextTools.initHtml and then loaded as inline HTML
            // with no base URL, so it is not fetched from a page address.
            String htmlStr = TextTools.initHtml(bean.getContent());
            webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
        }
    }

    @Override
    public void showPostLike() {
        // Applies the requested state and moves the count by one instead of reloading the post, so
        // 12 likes then an unlike shows 11. A repeated callback for the same state changes nothing.
        // It relies on showPostDetail having set likeNum and isLike first.
        if (isLike == requestedLike) {
            return;
        }
        isLike = requestedLike;
        if (isLike) {
            likeNum++;
        } else {
            likeNum--;
        }
        tvPraise.setText(String.valueOf(likeNum));
        if (isLike) {
            icPraise.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_post_praise));
        } else {
            icPraise.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_post_praise_no));
        }
    }

    @Override
    public void showVideo(AliVedioBean bean) {
        // Without video metadata the player view keeps its layout visibility and nothing is
        // requested.
        if (bean != null && bean.getVideoMeta() != null) {
            mAliyunVodPlayerView.setVisibility(View.VISIBLE);
            initVideoView();
            requestSts(bean.getVideoMeta().getVideoId(), bean.getPlayAuth());
        }
    }

    /**
     * Builds the STS source from the video id, with the play auth value as the security token.
     * Autoplay, looping and the hidden home control are set, and the PlayParameter flags are
     * cleared, before setVidSts hands the source to the player.
     */
    private void requestSts(String vid, String playAuth) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setAccessKeyId("YOUR_ACCESS_KEY_ID");
        vidSts.setSecurityToken(playAuth);
        vidSts.setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setHomeControlCanShow(false);
        mAliyunVodPlayerView.setCirclePlay(true);
        judgeVideoPlayerType();
        mAliyunVodPlayerView.setVidSts(vidSts);
    }

    private void judgeVideoPlayerType() {
        // These are static flags on a library class, so resetting them affects every player view
        // in the process, not just this one.
        PlayParameter.IS_VIDEO = false;
        PlayParameter.IS_TRAILER = false;
        PlayParameter.IS_PICTRUE = false;
    }

    /**
     * Pinch zoom is allowed while the on-screen zoom buttons stay hidden, the wide viewport with
     * overview mode fits the page to the screen width, and the no-cache mode reloads resources on
     * every load.
     */
    private void initWebView() {
        // 设置与Js交互的权限
        webView.getSettings().setJavaScriptEnabled(true);
        // 先隐藏缩放按钮
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // 扩大比例的缩放
        webView.getSettings().setUseWideViewPort(true);

        // 自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);

        // 设置不阻塞图片加载
        webView.getSettings().setBlockNetworkImage(false);

        // 设置WebView不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);


    }

    private void onPlayerPrepared() {
        // Stored as a string so that onPlayerCurrentPositionChanged can test for an empty value
        // before the player is prepared.
        int duration = mAliyunVodPlayerView.getMediaInfo().getDuration();
        mLongVideoBean.setDuration("" + duration);
    }

    /**
     * 当前播放位置更改的时候，记录当前播放位置
     *
     * @param currentPosition
     */
    private void onPlayerCurrentPositionChanged(long currentPosition) {
        // Turns the position into a whole percent of the duration. With a duration of 200000 and a
        // position of 50000, the percent is 100 * 0.25 = 25. A position at or past the duration
        // gives 100, and a duration that is null or empty gives 0. The position is recorded only
        // when the whole percent changes, so watchDuration keeps the first position seen at each
        // new percent.
        long time;
        String duration = mLongVideoBean.getDuration();
        if (!TextUtils.isEmpty(duration)) {
            time = currentPosition >= Double.parseDouble(duration) ? 100
                    : (long) (100 * ((currentPosition * 1.0) / Double.parseDouble(duration)));
        } else {
            time = 0;
        }
        int watchPercent = (int) time;
        if (watchPercent != mLongVideoBean.getWatchPercent()) {
            mLongVideoBean.setWatchPercent(watchPercent);
            mLongVideoBean.setWatchDuration(currentPosition + "");
        }
    }

    private void onPlayerCompletion() {
    }

    /**
     * 显示更多
     *
     * @param activity
     */
    private void showMore(RedStorePostDetailActivity activity) {
        showMoreDialog = new AlivcShowMoreDialog(activity);
        AliyunShowMoreValue mAliyunShowMoreValue = new AliyunShowMoreValue();
        mAliyunShowMoreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        mAliyunShowMoreValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView showMoreview = new ShowMoreView(activity, mAliyunShowMoreValue);
        showMoreDialog.setContentView(showMoreview);
        showMoreDialog.show();
        showMoreview.setOnDownloadButtonClickListener(new ShowMoreView.OnDownloadButtonClickListener() {
            @Override
            public void onDownloadClick() {
            }
        });
        //倍速切换点击事件
        showMoreview.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio button to a speed constant; any other id leaves the speed
                // unchanged.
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

        /**
         * 亮度切换点击事件
         */
        if (mAliyunVodPlayerView != null) {
            showMoreview.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        showMoreview.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Seek progress is handled on the 0–255 scale, so 128 sets the window brightness
                // to about 0.50.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        /**
         * 音量调节点击事件
         */
        if (mAliyunVodPlayerView != null) {
            showMoreview.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        showMoreview.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // A progress of 50 sets the player volume to 0.5.
                mAliyunVodPlayerView.setCurrentVolume(progress / 100f);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    /**
     * Converts a 0–255 value into the window's 0–1 brightness, so 255 maps to 1.0 and 0 maps to
     * 0.0.
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    public static class PlayerTrailerViewClickListener implements TrailersView.OnTrailerViewClickListener {
        private WeakReference<RedStorePostDetailActivity> weakReference;

        public PlayerTrailerViewClickListener(RedStorePostDetailActivity activity) {
        }

        @Override
        public void onOpenVipClick() {
        }

        @Override
        public void onTrailerPlayAgainClick() {
        }
    }

    /**
     * Opens the more dialog no more than once per second.
     */
    public static class PlayerControlViewShowMoreClickListener implements ControlView.OnShowMoreClickListener {

        private WeakReference<RedStorePostDetailActivity> weakReference;

        public PlayerControlViewShowMoreClickListener(RedStorePostDetailActivity activity) {
            this.weakReference = new WeakReference<RedStorePostDetailActivity>(activity);
        }

        @Override
        public void showMore() {
            RedStorePostDetailActivity activity = weakReference.get();
            if (activity != null) {
                long currentTime = System.currentTimeMillis();
                // With taps at 5000 ms and 5600 ms, the second is ignored because only 600 ms have
                // passed; a tap at 6100 ms opens the dialog again and becomes the new oldTime.
                if (currentTime - activity.oldTime > 1000) {
                    activity.oldTime = currentTime;
                    activity.showMore(activity);
                }
            }
        }
    }

    public static class PlayerControlViewHideListener implements ControlView.OnControlViewHideListener {
        private WeakReference<RedStorePostDetailActivity> weakReference;

        public PlayerControlViewHideListener(RedStorePostDetailActivity activity) {
            this.weakReference = new WeakReference<RedStorePostDetailActivity>(activity);
        }

        @Override
        public void onControlViewHide() {
            RedStorePostDetailActivity activity = weakReference.get();
        }
    }

    /**
     * Forwards screen mode changes so that an open more dialog closes when the player returns to
     * the small mode.
     */
    public class PlayerOrientationChangeListner implements AliyunVodPlayerView.OnOrientationChangeListener {
        private WeakReference<RedStorePostDetailActivity> weakReference;

        public PlayerOrientationChangeListner(RedStorePostDetailActivity activity) {
            this.weakReference = new WeakReference<RedStorePostDetailActivity>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            RedStorePostDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.hideShowMoreDialog(from, currentMode);
            }
        }
    }

    /**
     * Forwards brightness changes reported by the player view to onScreenBrightness.
     */
    public static class PlayerControlViewScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {

        private WeakReference<RedStorePostDetailActivity> weakReference;

        public PlayerControlViewScreenBrightnessListener(RedStorePostDetailActivity activity) {
            this.weakReference = new WeakReference<RedStorePostDetailActivity>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            RedStorePostDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.onScreenBrightness(brightness);
            }
        }
    }

    public static class PlayerCompletionListener implements IPlayer.OnCompletionListener {

        private WeakReference<RedStorePostDetailActivity> mWeakReference;

        public PlayerCompletionListener(RedStorePostDetailActivity activity) {
            this.mWeakReference = new WeakReference<RedStorePostDetailActivity>(activity);
        }

        @Override
        public void onCompletion() {
            RedStorePostDetailActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.onPlayerCompletion();
            }
        }
    }

    /**
     * Reacts only to CurrentPosition info and passes its extra value on as the playback position.
     */
    public static class PlayerInfoListener implements IPlayer.OnInfoListener {

        private WeakReference<RedStorePostDetailActivity> mWeakReference;

        public PlayerInfoListener(RedStorePostDetailActivity activity) {
            this.mWeakReference = new WeakReference<RedStorePostDetailActivity>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            RedStorePostDetailActivity activity = mWeakReference.get();
            if (activity != null) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    activity.onPlayerCurrentPositionChanged(infoBean.getExtraValue());
                }
            }
        }
    }

    /**
     * Reports readiness, when the media duration becomes available, to onPlayerPrepared.
     */
    public static class PlayerPreparedListener implements IPlayer.OnPreparedListener {

        private WeakReference<RedStorePostDetailActivity> mWeakReference;

        public PlayerPreparedListener(RedStorePostDetailActivity activity) {
            this.mWeakReference = new WeakReference<RedStorePostDetailActivity>(activity);
        }

        @Override
        public void onPrepared() {
            RedStorePostDetailActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.onPlayerPrepared();
            }
        }
    }

    /**
     * The from flag is not read; the dialog is dismissed only when the new mode is Small.
     */
    private void hideShowMoreDialog(boolean from, AliyunScreenMode currentScreenMode) {
        if (showMoreDialog != null && currentScreenMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
        }
    }

    /**
     * The player and the window both take the same 0–255 brightness value, and nothing happens
     * once the player has been destroyed.
     */
    private void onScreenBrightness(int brightness) {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setScreenBrightness(brightness);
            setWindowBrightness(brightness);
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_red_store_post_detail;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

}
