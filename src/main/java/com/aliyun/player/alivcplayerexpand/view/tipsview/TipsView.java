/*
 * A container that lazily creates centred tip overlays for network change, errors, replay,
 * buffering with a percentage, and network loading. Each overlay is added on its first show and
 * afterwards only has its visibility toggled. Clicks from these child views pass through private
 * adapter listeners to the single OnTipClickListener set by the host. The theme is kept in
 * mCurrentTheme and applied to children that implement ITheme, both when they are added and
 * whenever setTheme runs. The error view takes priority over the network change view, and the last
 * error code decides what a retry click does.
 */
package com.aliyun.player.alivcplayerexpand.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aliyun.player.alivcplayerexpand.theme.ITheme;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.utils.VcPlayerLog;

/**
 * 播放器错误提示
 */
public class TipsView extends RelativeLayout implements ITheme {
    private static final String TAG = TipsView.class.getSimpleName();
    /**
     * =====================================  Views  =======================================================
     */
    private ErrorView mErrorView = null;
    private ReplayView mReplayView = null;
    private LoadingView mNetLoadingView = null;
    private NetChangeView mNetChangeView = null;
    private LoadingView mBufferLoadingView = null;
    /**
     * =====================================  Listeners  =======================================================
     */
    private OnTipClickListener mOnTipClickListener = null;
    /**
     * The code from the last showErrorTipView call, or 0 after a codeless error; onRetryClick
     * reads it to choose between refreshing STS and retrying playback.
     */
    private int mErrorCode;
    /**
     * Null until setTheme is called; subviews added before then are given whatever value it holds
     * at that moment.
     */
    private AliyunVodPlayerView.Theme mCurrentTheme;

    public TipsView(Context context) {
        super(context);
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示网络变化弹窗
     */
    public void showNetChangeTipView() {
        // The view is created and added only once; later calls just make it visible.
        if (mNetChangeView == null) {
            mNetChangeView = new NetChangeView(getContext());
            mNetChangeView.setOnNetChangeClickListener(onNetChangeClickListener);
            addSubView(mNetChangeView);
        }
        // A visible error hides the network change prompt, so the prompt is suppressed rather than
        // stacked over the error.
        if(mErrorView == null || mErrorView.getVisibility() != VISIBLE){
            mNetChangeView.setVisibility(VISIBLE);
        }
    }

    /**
     * 显示错误弹窗
     *
     * @param errorCode 错误码
     * @param msg 主要错误信息
     * @param errorExtra 原始错误信息
     */
    public void showErrorTipView(int errorCode, String msg, String errorExtra) {
        if (mErrorView == null) {
            mErrorView = new ErrorView(getContext());
            mErrorView.setOnRetryClickListener(onRetryClickListener);
            addSubView(mErrorView);
        }
        // Any network change prompt is hidden first so it does not remain alongside the error.
        hideNetChangeTipView();
        mErrorCode = errorCode;
        mErrorView.updateTips(errorCode, msg,errorExtra);
        mErrorView.setVisibility(VISIBLE);
        Log.d(TAG, " errorCode = " + mErrorCode);
    }

    /**
     * 显示错误提示，没有错误码。
     *
     * @param msg
     */
    public void showErrorTipViewWithoutCode(String msg) {
        if (mErrorView == null) {
            mErrorView = new ErrorView(getContext());
            mErrorView.setOnRetryClickListener(onRetryClickListener);
            addSubView(mErrorView);
        }
        // The previous code is cleared, so the retry route is decided by 0 and not by the last
        // coded error.
        mErrorCode = 0;
        mErrorView.updateTipsWithoutCode(msg);
        if(mErrorView.getVisibility() != VISIBLE){
            mErrorView.setVisibility(VISIBLE);
        }
    }

    /**
     * 显示重播弹窗
     */
    public void showReplayTipView() {
        if (mReplayView == null) {
            mReplayView = new ReplayView(getContext());
            mReplayView.setOnReplayClickListener(onReplayClickListener);
            addSubView(mReplayView);
        }
        if(mReplayView.getVisibility() != VISIBLE){
            mReplayView.setVisibility(VISIBLE);
        }
    }

    /**
     * 显示播放缓存弹窗，包括缓存百分比
     */
    public void showBufferLoadingTipView() {
        if (mBufferLoadingView == null) {
            mBufferLoadingView = new LoadingView(getContext());
            addSubView(mBufferLoadingView);
        }
        if(mBufferLoadingView.getVisibility() != VISIBLE){
            mBufferLoadingView.setVisibility(VISIBLE);
        }
    }

    /**
     * Ensures the buffer view exists and is visible before the update, so calling with 40 alone
     * both shows the view and displays 40.
     */
    public void updateLoadingPercent(int percent) {
        showBufferLoadingTipView();
        mBufferLoadingView.updateLoadingPercent(percent);
    }

    /**
     * 显示网络加载弹窗
     */
    public void showNetLoadingTipView() {
        if (mNetLoadingView == null) {
            mNetLoadingView = new LoadingView(getContext());
            // setOnlyLoading is what separates this instance from the buffer view; both are
            // LoadingView.
            mNetLoadingView.setOnlyLoading();
            addSubView(mNetLoadingView);
        }
        if(mNetLoadingView.getVisibility() != VISIBLE){
            mNetLoadingView.setVisibility(VISIBLE);
        }
    }


    /**
     * 把各种弹窗添加到相对布局
     *
     * @param view
     */
    public void addSubView(View view) {
        // Every tip is wrap_content and centred in this layout, and it is themed immediately so
        // that views created after setTheme still match.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(view, params);
        if(view instanceof ITheme){
            ITheme themeable = (ITheme) view;
            themeable.setTheme(mCurrentTheme);
        }
    }

    public void hideAll() {
        hideNetChangeTipView();
        hideErrorTipView();
        hideReplayTipView();
        hideBufferLoadingTipView();
        hideNetLoadingTipView();
    }

    public void hideBufferLoadingTipView() {
        // The percentage is reset to 0 before hiding, so the next show does not display a stale
        // value until updateLoadingPercent runs.
        if (mBufferLoadingView != null && mBufferLoadingView.getVisibility() == VISIBLE) {
            mBufferLoadingView.updateLoadingPercent(0);
            // The hide methods use INVISIBLE and keep the child attached; isErrorShow and the show
            // methods compare only against VISIBLE.
            mBufferLoadingView.setVisibility(INVISIBLE);
        }
    }

    public void hideNetLoadingTipView() {
        if (mNetLoadingView != null && mNetLoadingView.getVisibility() == VISIBLE) {
            mNetLoadingView.setVisibility(INVISIBLE);
        }
    }

    public void hideReplayTipView() {
        if (mReplayView != null && mReplayView.getVisibility() == VISIBLE) {
            mReplayView.setVisibility(INVISIBLE);
        }
    }

    public void hideNetChangeTipView() {
        if (mNetChangeView != null && mNetChangeView.getVisibility() == VISIBLE) {
            mNetChangeView.setVisibility(INVISIBLE);
        }
    }

    public void hideErrorTipView() {
        if (mErrorView != null && mErrorView.getVisibility() == VISIBLE) {
            mErrorView.setVisibility(INVISIBLE);
        }
    }

    public boolean isErrorShow() {
        if (mErrorView != null && mErrorView.getVisibility() == VISIBLE) {
            return true;
        }
        return false;
    }

    public void hideNetErrorTipView() {
        // Only logs the last error code; no view is changed.
        VcPlayerLog.d(TAG, " hideNetErrorTipView errorCode = " + mErrorCode);
    }

    @Override
    public void setTheme(AliyunVodPlayerView.Theme theme) {
        // The theme is stored so that tips created later through addSubView also receive it.
        this.mCurrentTheme = theme;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if(childAt instanceof ITheme){
                ITheme themeable = (ITheme) childAt;
                themeable.setTheme(theme);
            }
        }

    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        mOnTipClickListener = listener;
    }

    /**
     * 网络变化弹窗看点击事件监听器
     */
    private NetChangeView.OnNetChangeClickListener onNetChangeClickListener = new NetChangeView.OnNetChangeClickListener() {
        @Override
        public void onContinuePlay() {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onContinuePlay();
            }
        }

        @Override
        public void onStopPlay() {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onStopPlay();
            }
        }
    };

    /**
     * 错误弹窗看点击事件监听器
     */
    private ErrorView.OnRetryClickListener onRetryClickListener = new ErrorView.OnRetryClickListener() {
        @Override
        public void onRetryClick() {
            if (mOnTipClickListener != null) {
                // An ERROR_SERVER_POP_UNKNOWN code routes the retry button to onRefreshSts; every
                // other code, including the 0 from codeless errors, goes to onRetryPlay.
                if(mErrorCode == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()){
                    mOnTipClickListener.onRefreshSts();
                }else{
                    mOnTipClickListener.onRetryPlay();
                }

            }
        }
    };

    /**
     * 重播弹窗点击事件监听器
     */
    private ReplayView.OnReplayClickListener onReplayClickListener = new ReplayView.OnReplayClickListener() {
        @Override
        public void onReplay() {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onReplay();
            }
        }
    };

    /**
     * The one callback surface for all tip buttons. Every adapter listener checks it for null, so
     * clicks made before it is set are dropped.
     */
    public interface OnTipClickListener {
        /**
         * 网络变化，继续播放按钮事件
         */
        void onContinuePlay();

        /**
         * 网络变化，停止播放按钮事件
         */
        void onStopPlay();

        /**
         * 错误弹窗点击重试按钮
         */
        void onRetryPlay();

        /**
         * 播放器内部重语意，是重新开始播放
         */
        void onReplay();

        /**
         * 刷新sts
         */
        void onRefreshSts();
    }
}
