// Stand-in for the Aliyun player UI module's AliyunVodPlayerView: a FrameLayout that keeps the state set
// on it (source, cover, position, speed, volume, brightness, playing flag) without decoding anything.
// Setting a source prepares it on the main looper (onPrepared, then start() if auto-play is on); start()
// prepares a source that is not prepared yet. Completion, info and orientation callbacks never come.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.control.HomeControView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;

public class AliyunVodPlayerView extends FrameLayout {
    /** Player states as reported to OnPlayStateBtnClickListener. */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VidSts vidSts;
    private CacheConfig cacheConfig;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private MediaInfo mediaInfo;
    private boolean prepared;
    private boolean playing;
    private boolean playingBeforeStop;
    private int playerState = STATE_IDLE;
    private boolean autoPlay;
    private boolean circlePlay;
    private boolean operatorPlay;
    private boolean hardwareDecoder;
    private boolean titleBarCanShow = true;
    private boolean controlBarCanShow = true;
    private boolean gestureViewShow = true;
    private boolean orientationWatch;
    private int position;
    private float volume = 1f;
    private float volumeBeforeMute = 1f;
    private int screenBrightness;
    private SpeedValue speed = SpeedValue.One;
    /** Small play/voice overlay, created on the first setHomeControlCanShow(true). */
    private HomeControView homeControl;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnInfoListener onInfoListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private ControlView.OnControlViewHideListener onControlViewHideListener;
    private ControlView.OnShowMoreClickListener onShowMoreClickListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnScreenBrightnessListener onScreenBrightnessListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the source; it is prepared on the main looper, then started if auto-play is on. */
    public void setVidSts(final VidSts source) {
        this.vidSts = source;
        prepared = false;
        playing = false;
        position = 0;
        playerState = STATE_IDLE;
        // Preparation here needs no network and cannot fail, whereas the module's view loads the
        // stream through its player, which may report an error instead of preparing.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (vidSts == source && source != null && !prepared) {
                    prepare();
                    if (autoPlay) {
                        start();
                    }
                }
            }
        });
    }

    public VidSts getVidSts() {
        return vidSts;
    }

    private void prepare() {
        prepared = true;
        playerState = STATE_PREPARED;
        mediaInfo = new MediaInfo(0);
        if (homeControl != null) {
            homeControl.setMediaInfo(mediaInfo, "");
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
    }

    /** Plays the source, preparing it first if needed. Without a source nothing happens. */
    public void start() {
        if (vidSts == null) {
            return;
        }
        if (!prepared) {
            prepare();
        }
        playing = true;
        playerState = STATE_STARTED;
        setmPlayerState();
    }

    public void pause() {
        playing = false;
        if (prepared) {
            playerState = STATE_PAUSED;
        }
        setmPlayerState();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Whether the full-size player is playing. */
    public boolean isBigPlaying() {
        return playing;
    }

    /** Brings the control overlay's play button in line with the playing flag. */
    public void setmPlayerState() {
        if (homeControl != null) {
            homeControl.setPlayState(playing ? HomeControView.PlayState.Playing : HomeControView.PlayState.NotPlaying);
        }
    }

    /** Resumes playback stopped by onStop(). */
    public void onResume() {
        if (playingBeforeStop) {
            playingBeforeStop = false;
            start();
        }
    }

    /** Resumes the home-page player. */
    public void onHomeResume() {
        start();
    }

    public void onStop() {
        playingBeforeStop = playing;
        pause();
    }

    /** Releases the source; the view keeps its settings. */
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        playing = false;
        prepared = false;
        vidSts = null;
        mediaInfo = null;
        playerState = STATE_STOPPED;
    }

    /** The prepared media's info, or null before prepare. */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * The cover URI is ignored in this stub; the module's view shows the image as the video's
     * cover.
     */
    public void setCoverUri(String coverUri) {
    }

    /**
     * Only stored: no caching happens here, while the module's view hands the config to its
     * player.
     */
    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Only stored: nothing loops here because playback never completes, while the module's view
     * makes its player loop.
     */
    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    public void setOperatorPlay(boolean operatorPlay) {
        this.operatorPlay = operatorPlay;
    }

    /**
     * Only stored; the module's view passes this to its player's decoder setting.
     */
    public void setEnableHardwareDecoder(boolean enable) {
        this.hardwareDecoder = enable;
    }

    /**
     * Only stored, unlike the module's view, which applies the mode to its player's rendering.
     */
    public void setVideoScalingMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    /**
     * This stub draws no title bar or control bar, so this flag and the next are only stored; the
     * module's view shows or hides those bars.
     */
    public void setTitleBarCanShow(boolean canShow) {
        this.titleBarCanShow = canShow;
    }

    public void setControlBarCanShow(boolean canShow) {
        this.controlBarCanShow = canShow;
    }

    public void setGestureViewShow(boolean show) {
        this.gestureViewShow = show;
    }

    /** Shows or hides the small play/voice overlay. */
    public void setHomeControlCanShow(boolean canShow) {
        if (homeControl == null) {
            if (!canShow) {
                return;
            }
            createHomeControl();
        }
        homeControl.setControlBarCanShow(canShow);
        setmPlayerState();
    }

    public void showHomeControl() {
        if (homeControl != null) {
            homeControl.show();
        }
    }

    public void setVoiceVisible(int visibility) {
        if (homeControl != null) {
            homeControl.setVoiceVisible(visibility);
        }
    }

    private void createHomeControl() {
        homeControl = new HomeControView(getContext());
        addView(homeControl, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mediaInfo != null) {
            homeControl.setMediaInfo(mediaInfo, "");
        }
        homeControl.setVideoPosition(position);
        homeControl.setVoiceState(volume > 0 ? 1 : 0);
        homeControl.setOnPlayStateClickListener(new HomeControView.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick() {
                switchPlayerState();
            }
        });
        homeControl.setOnVoiceStateClickListener(new HomeControView.OnVoiceStateClickListener() {
            @Override
            public void onVoiceClick() {
                if (volume > 0) {
                    volumeBeforeMute = volume;
                    setCurrentVolume(0f);
                } else {
                    setCurrentVolume(volumeBeforeMute > 0 ? volumeBeforeMute : 1f);
                }
            }
        });
        homeControl.setOnSeekListener(new HomeControView.OnSeekListener() {
            @Override
            public void onProgressChanged(int progress) {
            }

            @Override
            public void onSeekStart(int progress) {
            }

            @Override
            public void onSeekEnd(int progress) {
                setPosition(progress);
            }
        });
        homeControl.setOnControlViewHideListener(new HomeControView.OnControlViewHideListener() {
            @Override
            public void onControlViewHide() {
                if (onControlViewHideListener != null) {
                    onControlViewHideListener.onControlViewHide();
                }
            }
        });
    }

    /** Play button: pauses if playing, else starts; the listener gets the state before the switch. */
    private void switchPlayerState() {
        int before = playerState;
        if (playing) {
            pause();
        } else {
            start();
        }
        if (onPlayStateBtnClickListener != null) {
            onPlayStateBtnClickListener.onPlayBtnClick(before);
        }
    }

    /** Seeks the home-page player to ms. */
    public void setHomePosition(int ms) {
        setPosition(ms);
    }

    public int getHomePosition() {
        return position;
    }

    /** Seeks the full-size player to ms. */
    public void setControlPosition(int ms) {
        setPosition(ms);
    }

    public int getControlPosition() {
        return position;
    }

    private void setPosition(int ms) {
        position = Math.max(ms, 0);
        if (homeControl != null) {
            homeControl.setVideoPosition(position);
        }
    }

    /** Volume from 0 to 1. */
    public void setVoice(float volume) {
        setCurrentVolume(volume);
    }

    /** Volume from 0 to 1. */
    public void setCurrentVolume(float volume) {
        // Clamped and stored only; no sound plays here, whereas the module's view sets this volume
        // on its player.
        this.volume = Math.max(0f, Math.min(1f, volume));
        if (homeControl != null) {
            homeControl.setVoiceState(this.volume > 0 ? 1 : 0);
        }
    }

    public float getCurrentVolume() {
        return volume;
    }

    /** Brightness on the 0..255 scale. */
    public void setScreenBrightness(int brightness) {
        this.screenBrightness = brightness;
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    /**
     * Only stored; the module's view changes its player's play speed.
     */
    public void changeSpeed(SpeedValue speed) {
        this.speed = speed;
    }

    public SpeedValue getCurrentSpeed() {
        return speed;
    }

    /** Orientation follows no sensor here; the listener is never called. */
    public void initOrientationWatch() {
        orientationWatch = true;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        this.onPlayStateBtnClickListener = listener;
    }

    public void setOnControlViewHideListener(ControlView.OnControlViewHideListener listener) {
        this.onControlViewHideListener = listener;
    }

    /**
     * Stored but never called here, as there is no more button; the module's control bar calls it
     * when its more button is tapped.
     */
    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        this.onShowMoreClickListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        this.onScreenBrightnessListener = listener;
    }

    /** Colour themes of the player's overlays. */
    public enum Theme {
        Default
    }

    public interface OnPlayStateBtnClickListener {
        /** @param playerState the state before the click: 2 prepared, 3 playing, 4 paused */
        void onPlayBtnClick(int playerState);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }
}
