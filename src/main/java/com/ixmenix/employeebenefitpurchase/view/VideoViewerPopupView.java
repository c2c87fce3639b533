/*
 * Shows a full-screen popup that plays one video with AliyunVodPlayerView, optionally growing out
 * of the on-screen bounds of a source ImageView and shrinking back into them on dismiss.
 * setSingleSrcView records the video data and the source bounds in rect; when the popup content is
 * initialised, the player is placed at those bounds and given its source by requestSts.
 * doShowAnimation and doDismissAnimation then run a bounds transition on the player and fade the
 * container background between its current color and bgColor, while a null srcView skips both
 * animations. Dragging inside the PhotoViewContainer fades the background and any custom view, and
 * releasing the drag dismisses the popup.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.VidSts;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.OnDragChangeListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.BlankView;
import com.lxj.xpopup.widget.PhotoViewContainer;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AliVedioBean;

import java.util.ArrayList;
import java.util.List;

public class VideoViewerPopupView extends BasePopupView implements OnDragChangeListener, View.OnClickListener {
    protected BlankView placeholderView;
    protected AliyunVodPlayerView pager;
    protected PhotoViewContainer photoViewContainer;
    protected FrameLayout container;
    protected ImageView srcView;
    /**
     * Shared by animateShadowBg and onDragChange to blend between two colors.
     */
    protected ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    protected List<Object> urls = new ArrayList<>();
    /**
     * Window-space bounds of srcView, set by setSrcView; the animated paths read it only while
     * srcView is non-null.
     */
    protected Rect rect = null;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected boolean isShowPlaceholder = true;
    /**
     * A value of -1 keeps the BlankView's own setting in setupPlaceholder; placeholderRadius
     * starts at -1.
     */
    protected int placeholderColor = Color.parseColor("#f1f1f1"), placeholderStrokeColor = Color.WHITE, placeholderRadius = -1;
    /**
     * Optional extra layout from getImplLayoutId, kept invisible and transparent until the show
     * animation reveals it.
     */
    protected View customView;
    protected boolean isShowSaveBtn = true;
    protected boolean isShowIndicator = true;
    protected boolean isInfinite = false;
    /**
     * Background color the show animation fades to and the drag fades away from.
     */
    protected int bgColor = Color.rgb(32, 36, 46);
    private AliVedioBean aliVedioBean;

    public VideoViewerPopupView(Context context) {
        super(context);
        // Looked up right after super so the optional custom layout can be added to it before any
        // showing happens.
        container = (FrameLayout) findViewById(R.id.container);
        if (getImplLayoutId() > 0) {
            customView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            customView.setVisibility(INVISIBLE);
            customView.setAlpha(0f);
            container.addView(customView);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        placeholderView = (BlankView) findViewById(R.id.placeholderView);
        photoViewContainer = (PhotoViewContainer) findViewById(R.id.photoViewContainer);
        photoViewContainer.setOnDragChangeListener(this);
        pager = (AliyunVodPlayerView) findViewById(R.id.pager);
        // The player stays invisible until a show animation makes it visible; addOrUpdateSnapshot
        // then moves it onto the source bounds.
        pager.setVisibility(INVISIBLE);
        addOrUpdateSnapshot();
    }

    private void setupPlaceholder() {
        // With isShowPlaceholder false the placeholder is only hidden and none of its settings are
        // applied.
        placeholderView.setVisibility(isShowPlaceholder ? VISIBLE : INVISIBLE);
        if (!isShowPlaceholder) return;
        if (placeholderColor != -1) placeholderView.color = placeholderColor;
        if (placeholderRadius != -1) placeholderView.radius = placeholderRadius;
        if (placeholderStrokeColor != -1) placeholderView.strokeColor = placeholderStrokeColor;
        // Same size and offset as the source rect, so the placeholder sits where the source image
        // is while the player grows from there.
        XPopupUtils.setWidthHeight(placeholderView, rect.width(), rect.height());
        placeholderView.setTranslationX(rect.left);
        placeholderView.setTranslationY(rect.top);
        placeholderView.invalidate();
    }

    private void addOrUpdateSnapshot() {
        // Without a source view there are no bounds to start from, so only the player source is set.
        if (srcView == null) {
            requestSts();
            return;
        }
        // Starting the player at the source bounds gives the show transition its start state.
        pager.setTranslationX(rect.left);
        pager.setTranslationY(rect.top);
        XPopupUtils.setWidthHeight(pager, rect.width(), rect.height());

        setupPlaceholder();
        requestSts();
    }

    private void requestSts() {
        // Does nothing without video data; otherwise the player gets the bean's video id and its
        // play-auth value as the security token.
        if (aliVedioBean == null) {
            return;
        }
        VidSts vidSts = new VidSts();
        vidSts.setVid(aliVedioBean.getVideoMeta().getVideoId());
        vidSts.setAccessKeyId("YOUR_ACCESS_KEY_ID");
        vidSts.setSecurityToken(aliVedioBean.getPlayAuth());
        vidSts.setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
        pager.setVidSts(vidSts);
    }

    /**
     * Left empty; doShowAnimation calls super.doAfterShow itself, either at once or when the
     * transition ends.
     */
    @Override
    protected void doAfterShow() {
    }

    @Override
    public void doShowAnimation() {
        // No source view: the background, player and custom view jump straight to their final
        // state and showing completes without a transition.
        if (srcView == null) {
            photoViewContainer.setBackgroundColor(bgColor);
            pager.setVisibility(VISIBLE);
            if (customView != null) {
                customView.setVisibility(VISIBLE);
                customView.setAlpha(1f);
            }
            photoViewContainer.isReleasing = false;
            super.doAfterShow();
            return;
        }
        // Held true for the whole transition and reset in onTransitionEnd, matching the false
        // value the no-source path sets.
        photoViewContainer.isReleasing = true;
        if (customView != null) customView.setVisibility(VISIBLE);
        pager.setVisibility(VISIBLE);
        // Deferred with post, so the target size is read from photoViewContainer after this method
        // returns rather than during it.
        pager.post(new Runnable() {
            @Override
            public void run() {
                //开始执行动画
                TransitionSet transitionSet = new TransitionSet()
                        .setDuration(getDuration())
                        .addTransition(new ChangeBounds())
                        .addTransition(new ChangeTransform())
                        .addTransition(new ChangeImageTransform())
                        .setInterpolator(new FastOutSlowInInterpolator())
                        .addListener(new TransitionListenerAdapter() {
                            @Override
                            public void onTransitionEnd(Transition transition) {
                                pager.setVisibility(INVISIBLE);
                                pager.setVisibility(VISIBLE);
                                photoViewContainer.isReleasing = false;
                                // Calls the base doAfterShow directly, because this class's own
                                // override does nothing.
                                VideoViewerPopupView.super.doAfterShow();
                            }
                        });
                // beginDelayedTransition records the current state, so the changes below,
                // translation to zero and size to the container, animate from the source rect.
                TransitionManager.beginDelayedTransition((ViewGroup) pager.getParent(), transitionSet);
                pager.setTranslationY(0);
                pager.setTranslationX(0);
                XPopupUtils.setWidthHeight(pager,
                        photoViewContainer.getWidth(),
                        photoViewContainer.getHeight());
                animateShadowBg(bgColor);
                if (customView != null)
                    customView.animate().alpha(1f).setDuration(getDuration()).start();
            }
        });

    }

    private void animateShadowBg(int endColor) {
        // Starts from the current background color, and the cast requires that background to be a
        // ColorDrawable. At fraction 0.5 each ARGB channel lies halfway between the start color
        // and endColor.
        int start = ((ColorDrawable) photoViewContainer.getBackground()).getColor();
        ValueAnimator bgAnimator = ValueAnimator.ofFloat(0f, 1f);
        bgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                photoViewContainer.setBackgroundColor((Integer) argbEvaluator.evaluate(animation.getAnimatedFraction(), start, endColor));
            }
        });
        bgAnimator.setDuration(getDuration()).setInterpolator(new LinearInterpolator());
        bgAnimator.start();
    }

    private int getDuration() {
        // Example: if XPopup.getAnimationDuration() returns 300, the transitions and fades here
        // last 360 ms.
        return XPopup.getAnimationDuration() + 60;
    }

    @Override
    public int getAnimationDuration() {
        return 0;
    }

    @Override
    public void doDismissAnimation() {
        // No source view: clears the background, finishes dismissal at once and hides the player
        // and placeholder, with no transition.
        if (srcView == null) {
            photoViewContainer.setBackgroundColor(0);
            doAfterDismiss();
            pager.setVisibility(INVISIBLE);
            placeholderView.setVisibility(INVISIBLE);
            return;
        }
        pager.setVisibility(INVISIBLE);
        photoViewContainer.isReleasing = true;
        pager.setVisibility(VISIBLE);
        pager.post(new Runnable() {
            @Override
            public void run() {
                TransitionSet transitionSet = new TransitionSet()
                        .setDuration(getDuration())
                        .addTransition(new ChangeBounds())
                        .addTransition(new ChangeTransform())
                        .addTransition(new ChangeImageTransform())
                        .setInterpolator(new FastOutSlowInInterpolator())
                        .addListener(new TransitionListenerAdapter() {
                            @Override
                            public void onTransitionEnd(Transition transition) {
                                // Dismissal completes only after the player has shrunk back into
                                // the source rect.
                                doAfterDismiss();
                                pager.setVisibility(INVISIBLE);
                                pager.setVisibility(VISIBLE);
                                pager.setScaleX(1f);
                                pager.setScaleY(1f);
                                pager.setScaleX(1f);
                                pager.setScaleY(1f);
                                placeholderView.setVisibility(INVISIBLE);
                            }
                        });
                // Reverse of the show transition: scale reset, then translation and size set to
                // rect so the player animates back into the source bounds, while the background
                // fades to 0, which is fully transparent.
                TransitionManager.beginDelayedTransition((ViewGroup) pager.getParent(), transitionSet);
                pager.setScaleX(1f);
                pager.setScaleY(1f);
                pager.setTranslationY(rect.top);
                pager.setTranslationX(rect.left);
                XPopupUtils.setWidthHeight(pager,
                        rect.width(),
                        rect.height());
                animateShadowBg(0);
                if (customView != null) {
                    // Fades the custom view out and hides it when done, returning it to its
                    // constructor state.
                    customView.animate().alpha(0f).setDuration(getDuration()).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (customView != null) customView.setVisibility(INVISIBLE);
                        }
                    }).start();
                }
            }
        });
    }


    @Override
    public void dismiss() {
        // Only a fully shown popup can start dismissing; switching to Dismissing first makes
        // repeated calls, such as a drag release during the animation, return early.
        if (popupStatus != PopupStatus.Show) return;
        popupStatus = PopupStatus.Dismissing;
        doDismissAnimation();
    }

    /**
     * This and the flag and color setters below store their value and return this so calls can be
     * chained.
     */
    public VideoViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public VideoViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener srcViewUpdateListener) {
        this.srcViewUpdateListener = srcViewUpdateListener;
        return this;
    }

    public VideoViewerPopupView isShowPlaceholder(boolean isShowPlaceholder) {
        this.isShowPlaceholder = isShowPlaceholder;
        return this;
    }

    public VideoViewerPopupView isShowIndicator(boolean isShowIndicator) {
        this.isShowIndicator = isShowIndicator;
        return this;
    }

    public VideoViewerPopupView isShowSaveButton(boolean isShowSaveBtn) {
        this.isShowSaveBtn = isShowSaveBtn;
        return this;
    }

    public VideoViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public VideoViewerPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public VideoViewerPopupView setPlaceholderRadius(int radius) {
        this.placeholderRadius = radius;
        return this;
    }

    public VideoViewerPopupView setPlaceholderStrokeColor(int color) {
        this.placeholderStrokeColor = color;
        return this;
    }

    public VideoViewerPopupView setSingleSrcView(ImageView srcView, AliVedioBean aliVedioBean) {
        // Stored first because requestSts reads it during initPopupContent, so this must be called
        // before the popup content is initialised.
        this.aliVedioBean = aliVedioBean;
        setSrcView(srcView);
        return this;
    }

    public VideoViewerPopupView setSrcView(ImageView srcView) {
        this.srcView = srcView;
        if (srcView != null) {
            int[] locations = new int[2];
            // Bounds come from the window position at the time of the call, so the view must
            // already be laid out; an unmeasured view gives a zero-size rect.
            this.srcView.getLocationInWindow(locations);
            if (XPopupUtils.isLayoutRtl(getContext())) {
                // RTL example: window width 1080, x 100 and width 200 give left -(1080 - 100 -
                // 200) = -780, a rect from -780 to -580. In LTR, x 100, y 400 and size 200 by 150
                // give (100, 400, 300, 550).
                int left = -(XPopupUtils.getWindowWidth(getContext()) - locations[0] - srcView.getWidth());
                rect = new Rect(left, locations[1], left + srcView.getWidth(), locations[1] + srcView.getHeight());
            } else {
                rect = new Rect(locations[0], locations[1], locations[0] + srcView.getWidth(), locations[1] + srcView.getHeight());
            }
        }
        return this;
    }

    @Override
    public void onRelease() {
        // Releasing a drag dismisses the popup; dismiss ignores the call unless the popup is fully
        // shown.
        dismiss();
    }

    @Override
    public void onDragChange(int dy, float scale, float fraction) {
        // The custom view's alpha is 1 minus fraction, and the background moves 80% of fraction
        // toward transparent; for example, fraction 0.5 blends 0.4 of the way.
        if (customView != null) customView.setAlpha(1 - fraction);
        photoViewContainer.setBackgroundColor((Integer) argbEvaluator.evaluate(fraction * .8f, bgColor, Color.TRANSPARENT));
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Dropping srcView makes a later show without a new setSrcView take the no-animation
        // paths.
        srcView = null;
        srcViewUpdateListener = null;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Releases the player after the base cleanup.
        pager.onDestroy();
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout._xpopup_video_viewer_popup_view;
    }
}
