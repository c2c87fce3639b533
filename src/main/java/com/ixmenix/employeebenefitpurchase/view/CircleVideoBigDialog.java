/*
 * Full-screen dialog that plays one video with the Aliyun VOD player view. The constructor
 * inflates the layout, wires dismissal, configures the player and attaches the content. showDialog
 * gives the player its STS source from the AliVedioBean and shows the dialog. Tapping the player
 * or the overlay view dismisses it, and the dismiss listener destroys the player and clears its
 * field.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.VidSts;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;

public class CircleVideoBigDialog{
     private AliyunVodPlayerView mAliyunVodPlayerView;
    private Context context;
    protected Dialog dialog;

    public CircleVideoBigDialog(Context context,AliVedioBean aliVedioBean) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.videodialog);
        this.aliVedioBean=aliVedioBean;
        initView();
    }

    /**
     * Held from construction and read only when showDialog sets the video source.
     */
    private AliVedioBean aliVedioBean;
    private void initView(){
        View inflate = View.inflate(context, R.layout.circle_ali_video_dialog, null);
        mAliyunVodPlayerView = inflate.findViewById(R.id.ali_video);
        ConstraintLayout clMain = inflate.findViewById(R.id.cl_main);
        inflate.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog!=null){
                    dialog.dismiss();
                }
            }
        });
        // The player is released whenever the dialog is dismissed, by any route, including back or
        // an outside touch.
        if (dialog!=null){
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mAliyunVodPlayerView != null) {
                        mAliyunVodPlayerView.onDestroy();
                        mAliyunVodPlayerView = null;
                    }
                }
            });
        }
        mAliyunVodPlayerView.setOnClickListener(view -> {
            if (dialog!=null){
                dialog.dismiss();
            }
        });
        // The player is fully configured before the content view is attached, and showDialog later
        // supplies only the source.
        initVideoView();
        dialog.setContentView(inflate);
    }

    /**
     * 展示
     */
    public void showDialog() {
        if (!dialog.isShowing()) {
            // The source is set on each show before the window is displayed; with auto play on,
            // playback starts once the player is prepared.
            requestSts(aliVedioBean);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(R.style.dialogupcenter);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * Public way for callers to close the dialog, which also triggers the player release in the
     * dismiss listener.
     */
    public void onDismiss(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }


    private void initVideoView() {
        mAliyunVodPlayerView.setKeepScreenOn(false);
        // 使用硬件解码
        mAliyunVodPlayerView.setEnableHardwareDecoder(true);
//         设置适屏
        mAliyunVodPlayerView.setVideoScalingMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        initBannerVideoListener();
        // Playback caching is on, stored under the cache path from FileUtils, with a 100 second
        // duration setting and a 200 MB size cap.
        CacheConfig cacheConfig = new CacheConfig();
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 100;
        cacheConfig.mDir = FileUtils.getCachePath(context);
        cacheConfig.mMaxSizeMB = 200;
        mAliyunVodPlayerView.setCacheConfig(cacheConfig);
        mAliyunVodPlayerView.setAutoPlay(true);
        mAliyunVodPlayerView.setOperatorPlay(true);
        // 设置titleBar不可显示
        mAliyunVodPlayerView.setTitleBarCanShow(false);
        // The home, control bar and gesture overlays are hidden too, leaving only the video.
        mAliyunVodPlayerView.setHomeControlCanShow(false);
        mAliyunVodPlayerView.setControlBarCanShow(false);
        mAliyunVodPlayerView.setGestureViewShow(false);
        // Loop playback is turned on, so the video restarts when it ends.
        mAliyunVodPlayerView.setCirclePlay(true);
    }

    private void initBannerVideoListener() {
        mAliyunVodPlayerView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Hides the home control again once the video is prepared.
                mAliyunVodPlayerView.setHomeControlCanShow(false);
            }
        });
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new AliyunVodPlayerView.OnPlayStateBtnClickListener() {
            @Override
            public void onPlayBtnClick(int playerState) {

            }
        });
    }

    // sts播放方式
    private void requestSts(AliVedioBean aliVedioBean) {
        // The video id comes from the bean's video metadata and the security token from its play
        // auth value, so the bean and its metadata must be non-null.
        VidSts vidSts = new VidSts();
        vidSts.setVid(aliVedioBean.getVideoMeta().getVideoId());
        vidSts.setAccessKeyId("YOUR_ACCESS_KEY_ID");
        vidSts.setSecurityToken(aliVedioBean.getPlayAuth());
        vidSts.setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
        mAliyunVodPlayerView.setVidSts(vidSts);
    }

}
