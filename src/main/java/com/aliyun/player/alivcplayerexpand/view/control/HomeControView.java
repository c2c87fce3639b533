/*
 * A compact playback overlay with a play/pause button, a voice button, a seek bar and a background
 * view that hides the overlay when tapped. The host pushes state in through setters: setMediaInfo
 * supplies the duration, the position setters refresh the seek bar, and setPlayState swaps the
 * button icon. User taps and seek gestures are forwarded to the listener interfaces. A HideHandler
 * posts a delayed message that hides the overlay two seconds after it becomes visible, but only
 * while the state is Playing. mHideType records why the overlay was hidden; once it is End, show()
 * keeps the overlay gone and hide() does not overwrite it until reset() clears it.
 */
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.theme.ITheme;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;
import com.aliyun.player.alivcplayerexpand.view.dot.DotView;
import com.aliyun.player.alivcplayerexpand.view.function.AdvVideoView;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public class HomeControView extends RelativeLayout implements ViewAction, ITheme {
    private static final String TAG = HomeControView.class.getSimpleName();
    /**
     * Message id for the auto-hide timer; removeMessages with this id cancels any pending hide.
     */
    private static final int WHAT_HIDE = 0;
    private HideHandler mHideHandler;
    private MediaInfo mAliyunMediaInfo;
    /**
     * =====================================  Views  =======================================================
     */
    private AppCompatImageView mPlayStateBtn;
    private AppCompatImageView voiceBtn;
    private SeekBar mSmallInfoBar;

    /**
     * =====================================  Variables  =======================================================
     */
    private boolean mControlBarCanShow = false;
    /**
     * Seek bar maximum, in the units MediaInfo.getDuration() returns; it stays 0 until
     * setMediaInfo is called.
     */
    private int mMediaDuration;
    private PlayState mPlayState;
    /**
     * Null until the first hide() and again after reset(); End is sticky, so show() and hide()
     * both treat it specially.
     */
    private HideType mHideType = null;
    private int mVideoPosition = 0;
    private int mVideoBufferPosition;
    // 是否mts资源
    private boolean isMtsSource;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while set, updateSmallInfoBar
     * does not move the thumb, so incoming position updates do not fight the user's drag.
     */
    private boolean isSeekbarTouching = false;
    //当前view状态。
    private AdvVideoView.VideoState mCurrentVideoState;

    /**
     * Auto-hide delay in milliseconds, because sendEmptyMessageDelayed takes milliseconds.
     */
    private static final int DELAY_TIME = 2000;

    /**
     * =====================================  Listeners  =======================================================
     */
    private OnPlayStateClickListener mOnPlayStateClickListener;
    private OnControlViewHideListener mOnControlViewHideListener;
    private OnMenuClickListener mOnMenuClickListener;
    private OnDotViewClickListener mOnDotViewClickListener;
    private OnVoiceStateClickListener onVoiceStateClickListener;
    private OnSeekListener mOnSeekListener;
    /**
     * Background area of the inflated layout; tapping it hides the overlay with HideType.Normal.
     */
    private View view;


    public HomeControView(Context context) {
        super(context);
        // The state starts as NotPlaying, but init's updateAllViews leaves the view INVISIBLE
        // because mControlBarCanShow starts false and updatePlayStateBtn returns early.
        mPlayState = PlayState.NotPlaying;
        this.init();
    }

    public HomeControView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlayState = PlayState.NotPlaying;
        this.init();
    }

    public HomeControView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayState = PlayState.NotPlaying;
        this.init();
    }

    /**
     * The handler is created before any view work so that onVisibilityChanged during inflation can
     * already call hideDelayed; the views must be found before listeners are attached, and
     * updateAllViews runs last.
     */
    private void init() {
        mHideHandler = new HideHandler(this);
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_hone_control, this, true);
        findAllViews();
        setViewListener();
        updateAllViews();
    }

    private void findAllViews() {
        mPlayStateBtn = findViewById(R.id.alivc_player_state);
        voiceBtn = findViewById(R.id.iv_voice);
        view = findViewById(R.id.view);
        mSmallInfoBar = (SeekBar) findViewById(R.id.alivc_info_small_bar);
    }

    private void setViewListener() {
        mPlayStateBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPlayStateClickListener != null) {
                    mOnPlayStateClickListener.onPlayStateClick();
                }
            }
        });
        voiceBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVoiceStateClickListener != null) {
                    onVoiceStateClickListener.onVoiceClick();
                }
            }
        });
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide(HideType.Normal);
            }
        });
        mSmallInfoBar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    public void setIsMtsSource(boolean isMtsSource) {
        this.isMtsSource = isMtsSource;
    }

    /**
     * Switching this on makes the whole overlay VISIBLE, which through onVisibilityChanged also
     * starts the two second hide timer.
     */
    public void setControlBarCanShow(boolean enabled) {
        this.mControlBarCanShow = enabled;
        updateAllControlBar();
    }

    /**
     * Only muting changes the icon; passing false leaves the current icon as it is.
     */
    public void setMute(boolean isMute){
        if(isMute){
            setVoiceState(0);
        }
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode screenMode) {
        updateSmallInfoBar();
    }

    public void setVideoPosition(int position) {
        this.mVideoPosition = position;
        updateSmallInfoBar();
    }

    public int getVideoPosition() {
        return mVideoPosition;
    }

    /**
     * The pic argument is not read; the position is stored and shown exactly as in
     * setVideoPosition.
     */
    public void setAdvVideoPosition(int pic, int position) {
        this.mVideoPosition = position;
        updateSmallInfoBar();
    }

    /**
     * 设置缓冲位置
     *
     * @param position
     */
    public void setVideoBufferPosition(int position) {
        this.mVideoBufferPosition = position;
        updateSmallInfoBar();
    }

    @Override
    public void setTheme(AliyunVodPlayerView.Theme theme) {
    }
    /**
     * The max is set again on every refresh because the duration can arrive after the first
     * position update; for example, with duration 60000 and position 15000 the thumb sits at one
     * quarter.
     */
    private void updateSmallInfoBar() {
        mSmallInfoBar.setMax(mMediaDuration);
        if (!isSeekbarTouching){
            mSmallInfoBar.setProgress(mVideoPosition);
        }

    }

    public void setPlayState(PlayState playState) {
        this.mPlayState = playState;
        updatePlayStateBtn();
    }

    public void setVoiceState(int state) {
        if (state == 0) {
            voiceBtn.setImageResource(R.drawable.ic_voice_down);
        } else {
            voiceBtn.setImageResource(R.drawable.ic_voice_up);
        }
    }

    public void setVoiceVisible(int visibility){
        voiceBtn.setVisibility(visibility);
    }

    /**
     * aliyunMediaInfo must be non-null because it is dereferenced at once; the new duration
     * reaches the seek bar only on the next refresh.
     */
    public void setMediaInfo(MediaInfo aliyunMediaInfo, String from) {
        this.mAliyunMediaInfo = aliyunMediaInfo;
        mMediaDuration = mAliyunMediaInfo.getDuration();
    }

    public AdvVideoView.VideoState getCurrentVideoState() {
        return mCurrentVideoState;
    }

    private void updateAllViews() {
        updatePlayStateBtn();
        updateAllControlBar();
        updateSmallInfoBar();
    }

    private void updateAllControlBar() {
        // INVISIBLE rather than GONE keeps the overlay's layout space while it is disabled.
        int visibility = mControlBarCanShow ? VISIBLE : INVISIBLE;
        setVisibility(visibility);
    }


    /**
     * Playing shows the pause icon and restarts the hide timer if the overlay is visible.
     * NotPlaying shows the play icon and forces the overlay visible. The timer that this starts
     * then does nothing, because the handler hides only while Playing.
     */
    private void updatePlayStateBtn() {
        if (!mControlBarCanShow) return;
        if (mPlayState == PlayState.Playing) {
            mPlayStateBtn.setImageResource(R.drawable.home_playstate_pause);
            if (getVisibility() == VISIBLE) {
                hideDelayed();
            }
        } else if (mPlayState == PlayState.NotPlaying) {
            mPlayStateBtn.setImageResource(R.drawable.home_playstate_play);
            setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            hideDelayed();
        }
    }

    public void setHideType(HideType type) {
        this.mHideType = type;
    }

    private void hideDelayed() {
        // Removing first means repeated calls restart a single timer instead of queueing several
        // hides.
        mHideHandler.removeMessages(WHAT_HIDE);
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
    }

    @Override
    public void reset() {
        mHideType = null;
        mAliyunMediaInfo = null;
        mPlayState = PlayState.NotPlaying;
        updateAllViews();
    }

    @Override
    public void show() {
        // After an End hide, show() keeps the overlay GONE instead of restoring it.
        if (mHideType == HideType.End) {
            setVisibility(GONE);
        } else {
            updateAllViews();
        }
    }

    @Override
    public void hide(HideType type) {
        // End can only be cleared by reset(); every other type replaces the previous one.
        if (mHideType != HideType.End) {
            this.mHideType = type;
        }
        // The listener is called before the view goes GONE, and it is called even when the overlay
        // is already hidden.
        if (mOnControlViewHideListener != null) {
            mOnControlViewHideListener.onControlViewHide();
        }
        setVisibility(GONE);
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.mOnMenuClickListener = listener;
    }

    public void setOnVoiceStateClickListener(OnVoiceStateClickListener listener) {
        this.onVoiceStateClickListener = listener;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener listener) {
        this.mOnPlayStateClickListener = listener;
    }

    public void setOnControlViewHideListener(OnControlViewHideListener listener) {
        mOnControlViewHideListener = listener;
    }

    public void setOnDotViewClickListener(OnDotViewClickListener listener) {
        this.mOnDotViewClickListener = listener;
    }

    public void setOnSeekListener(OnSeekListener listener) {
        this.mOnSeekListener = listener;
    }

    public void setDanmuText(String text) {
    }

    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags are reported; the setProgress calls from updateSmallInfoBar pass
            // fromUser false and are not forwarded.
            if (fromUser && mOnSeekListener != null) {
                mOnSeekListener.onProgressChanged(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekbarTouching = true;
            // The pending hide is cancelled so the overlay cannot disappear under the user's
            // finger.
            mHideHandler.removeMessages(WHAT_HIDE);
            if (mOnSeekListener != null) {
                mOnSeekListener.onSeekStart(seekBar.getProgress());
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeekbarTouching = false;
            // The host seeks to the released position, so the next update keeps the thumb there.
            if (mOnSeekListener != null) {
                mOnSeekListener.onSeekEnd(seekBar.getProgress());
            }
            // The two second hide countdown starts again from the moment the thumb is released.
            mHideHandler.removeMessages(WHAT_HIDE);
            mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
        }
    };

    public enum PlayState {
        Playing,        // 播放
        NotPlaying      // 暂停
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    public interface OnVoiceStateClickListener {
        void onVoiceClick();
    }

    public interface OnControlViewHideListener {
        void onControlViewHide();
    }

    public interface OnMenuClickListener {
        void onMenuClick();
    }

    public interface OnSeekListener {
        void onProgressChanged(int progress);

        void onSeekStart(int progress);

        void onSeekEnd(int progress);
    }

    public interface OnQualityBtnClickListener {
        void onQualityBtnClick(View qualityBtn, List<TrackInfo> buttonTexts, String currentQuality);

        void onHideQualityView();
    }

    public interface OnDLNAControlListener {
        void onExit();

        void onChangeQuality();
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnScreenShotClickListener {
        void onScreenShotClick();
    }

    public interface OnScreenRecoderClickListener {
        void onScreenRecoderClick();
    }

    public interface OnScreenLockClickListener {
        void onClick();
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }


    public interface OnDotViewClickListener {
        void onDotViewClick(int currentTime, int skipPreTime, DotView dotView);
    }

    public interface OnInputDanmakuClickListener {
        void onInputDanmakuClick();
    }

    public interface OnDanmuClickListener {
        void onDanmuClick();
    }

    /**
     * Static, holding the view only through a WeakReference, so a pending delayed message does not
     * keep a detached view alive. The no-argument Handler constructor binds it to the looper of
     * the thread that built the view.
     */
    private static class HideHandler extends Handler {

        private WeakReference<HomeControView> controlViewWeakReference;

        public HideHandler(HomeControView controlView) {
            this.controlViewWeakReference = new WeakReference<HomeControView>(controlView);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeControView controlView = controlViewWeakReference.get();
            if (controlView != null) {
                // A paused overlay stays on screen; only the Playing state lets the timer hide it.
                if (controlView.mPlayState == PlayState.Playing) {
                    controlView.hide(HideType.Normal);
                }
            }
            super.handleMessage(msg);
        }
    }
}
