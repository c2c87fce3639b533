/*
 * Plays one video in a large player. It is opened with extras holding the video id, a play token,
 * a start position and a volume. initView reads those extras and configures the player, and
 * loadData gives the player its source. Once the source is prepared, the player seeks to the
 * passed position. The close button returns the current position, the playing state and the volume
 * as the activity result. Orientation changes switch the window between immersive full screen and
 * normal, and the resume, stop and destroy callbacks are passed on to the player.
 */
package com.ixmenix.employeebenefitpurchase.module.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.VidSts;
import com.aliyun.utils.VcPlayerLog;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * @类 名: HomeBigVideoActivity
 * @描 述：首页大视频播放
 */
public class HomeBigVideoActivity extends BaseMvpActivity {
    //videoId
    private String videoId, palyAuth;
    /**
     * Position to resume from. A value of 0 or less means playback starts at the beginning.
     */
    private int position;
    /**
     * Volume to apply to the player, read from the extras.
     */
    private float voice;
    @BindView(R.id.ali_video)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.ic_close)
    AppCompatImageView icClose;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same scale animation pair is applied here and in finish, so opening and closing look
        // alike.
        overridePendingTransition(R.anim.activity_scale_in,R.anim.activity_scale_out);
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so that it replaces the closing transition.
        overridePendingTransition(R.anim.activity_scale_in,R.anim.activity_scale_out);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras the fields keep their defaults: a null id and token, position 0 and
        // volume 0.
        if (mBundleExtra != null) {
            videoId = mBundleExtra.getString("videoId");
            palyAuth = mBundleExtra.getString("palyAuth");
            position = mBundleExtra.getInt("position");
            voice = mBundleExtra.getFloat("voice");
        }
        setStatusBarMargin(icClose);
        initVideoView();
    }

    @Override
    protected void initEvent() {
        icClose.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The result is only set on this button. Leaving any other way, such as the back key,
            // returns no RESULT_OK data.
            intent.putExtra("position",mAliyunVodPlayerView.getControlPosition());
            intent.putExtra("isStart",mAliyunVodPlayerView.isBigPlaying());
            intent.putExtra("voice",mAliyunVodPlayerView.getCurrentVolume());//获取当前音量
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    @Override
    protected void loadData() {
        requestSts();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_home_big_video;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoView() {
        // 不保持屏幕常亮
        mAliyunVodPlayerView.setKeepScreenOn(false);
        // 开启硬解
        mAliyunVodPlayerView.setEnableHardwareDecoder(true);
        // 按比例适配画面
        mAliyunVodPlayerView.setVideoScalingMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);

        initBannerVideoListener();

        CacheConfig mCacheConfig = new CacheConfig();
        //开启缓存功能
        mCacheConfig.mEnable = true;
        //能够缓存的单个文件最大时长。超过此长度则不缓存
        mCacheConfig.mMaxDurationS = 100;
        //缓存目录的位置
        mCacheConfig.mDir = FileUtils.getCachePath(this);
        //缓存目录的最大大小。超过此大小，将会删除最旧的缓存文件
        mCacheConfig.mMaxSizeMB = 200;
        mAliyunVodPlayerView.setCacheConfig(mCacheConfig);

        //自动播放
        mAliyunVodPlayerView.setAutoPlay(true);
        //播放方式，手动播放的话，第一次需要setOperatorPlay
        mAliyunVodPlayerView.setOperatorPlay(true);

        //设置不显示全屏的标题栏
        mAliyunVodPlayerView.setTitleBarCanShow(false);
        mAliyunVodPlayerView.setHomeControlCanShow(false);
        mAliyunVodPlayerView.setControlBarCanShow(true);
        //循环播放
        mAliyunVodPlayerView.setCirclePlay(true);
        //设置音量
        mAliyunVodPlayerView.setVoice(voice);

    }

    private void requestSts() {
        // The source is built from the video id and the token taken from the extras. The token is
        // used as the security token.
        VidSts vidSts = new VidSts();
        vidSts.setVid(videoId);
        vidSts.setAccessKeyId("YOUR_ACCESS_KEY_ID");
        vidSts.setSecurityToken(palyAuth);
        vidSts.setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
        mAliyunVodPlayerView.setVidSts(vidSts);
    }
    /**
     * 视频监听
     */
    private void initBannerVideoListener() {
        //横屏竖屏监听
        mAliyunVodPlayerView.initOrientationWatch();
        //准备完成回调，恢复播放进度
        mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // A position of 0 skips the seek, so playback starts from the beginning.
                if (position > 0){
                    mAliyunVodPlayerView.setControlPosition(position);
                }
                mAliyunVodPlayerView.setmPlayerState();
            }
        });


        //底部按钮播放
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
            @Override
            public void onPlayBtnClick(int playState) {
            }
        });

    }
    // 实现onConfigurationChanged 方法
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    //从全屏到小屏，要先放下虚拟按键
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);

                    // Portrait clears the player's margins and landscape adds a 15dp left margin.
                    // Both casts assume the player's parent is a ConstraintLayout.
                    ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                    p.setMargins(0, 0, 0, 0);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    // Devices on the list skip the full-screen flag and the immersive system UI
                    // but still get the 15dp margin.
                    if (!isStrangePhone()) {
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }


                    ConstraintLayout.LayoutParams p2 = (ConstraintLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                    p2.setMargins(DensityUtil.dip2px(this, 15), 0, 0, 0);
                    break;
                default:
                    break;
            }
        }
    }

    protected boolean isStrangePhone() {
        // Compares the build's device name, ignoring case, with a fixed list of names. Two of the
        // entries also require a matching manufacturer.
        boolean strangePhone = "mx5".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(android.os.Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(android.os.Build.DEVICE)
                || "hermes".equalsIgnoreCase(android.os.Build.DEVICE)
                || ("V4".equalsIgnoreCase(android.os.Build.DEVICE) && "Meitu".equalsIgnoreCase(android.os.Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(android.os.Build.DEVICE) && "Meizu".equalsIgnoreCase(android.os.Build.MANUFACTURER));
        // Logs the result each time it is called, which happens on every switch to landscape.
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + android.os.Build.DEVICE + " , isStrange = " + strangePhone);
        return strangePhone;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player field can be null if binding has not happened or has been cleared, so each
        // lifecycle call checks it first.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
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
        // The player is released first, and the base class then runs its own teardown.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
        }
        super.onDestroy();
    }
}
