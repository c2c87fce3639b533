package com.ixmenix.employeebenefitpurchase.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Folds a view open or shut with a height animation and turns its arrow: a shown view slides shut
 * and becomes GONE, a hidden one slides open to its full height. The state is read from the view
 * each time, so a new instance may be made for every tap.
 */
public class HiddenAnimUtils {

    /** Length of the fold animation in ms. */
    public static final long DURATION = 300;

    private final View hideView;
    private final View arrowView;
    private final float rotation;

    /**
     * @param hideView  the view that folds
     * @param arrowView the arrow turned by rotation degrees while hideView is open, back to 0 when shut;
     *                  may be null
     * @param rotation  the arrow's angle while open, e.g. 180
     */
    public HiddenAnimUtils(View hideView, View arrowView, int rotation) {
        this.hideView = hideView;
        this.arrowView = arrowView;
        this.rotation = rotation;
    }

    /** Opens the view when hidden, shuts it when shown. */
    public void toggle() {
        if (hideView == null) return;
        boolean open = hideView.getVisibility() != View.VISIBLE;
        if (arrowView != null) arrowView.animate().rotation(open ? rotation : 0).setDuration(DURATION).start();
        if (open) open();
        else close();
    }

    private void open() {
        hideView.setVisibility(View.VISIBLE);
        int target = measureHeight();
        animateHeight(0, target, false);
    }

    private void close() {
        animateHeight(hideView.getHeight(), 0, true);
    }

    /** The height the view wants at the width its parent gives it. */
    private int measureHeight() {
        int width = 0;
        if (hideView.getParent() instanceof View) {
            View parent = (View) hideView.getParent();
            width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = hideView.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                width -= ((ViewGroup.MarginLayoutParams) lp).leftMargin + ((ViewGroup.MarginLayoutParams) lp).rightMargin;
            }
        }
        int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        hideView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return hideView.getMeasuredHeight();
    }

    private void animateHeight(int from, int to, final boolean hideAtEnd) {
        final ViewGroup.LayoutParams lp = hideView.getLayoutParams();
        if (lp == null) {
            hideView.setVisibility(hideAtEnd ? View.GONE : View.VISIBLE);
            return;
        }
        final int original = ViewGroup.LayoutParams.WRAP_CONTENT;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            lp.height = (int) a.getAnimatedValue();
            hideView.setLayoutParams(lp);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (hideAtEnd) hideView.setVisibility(View.GONE);
                lp.height = original;
                hideView.setLayoutParams(lp);
            }
        });
        if (!hideAtEnd) {
            lp.height = from;
            hideView.setLayoutParams(lp);
        }
        animator.start();
    }
}
