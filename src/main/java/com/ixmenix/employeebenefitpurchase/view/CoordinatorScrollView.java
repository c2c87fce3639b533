/*
 * A NestedScrollView that acts as a nested-scrolling parent. It scrolls itself first, taking the
 * whole scroll delta from a nested child, until its own offset reaches a limit set by the caller.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.widget.NestedScrollView;

public class CoordinatorScrollView extends NestedScrollView implements NestedScrollingParent2 {
    public CoordinatorScrollView(@NonNull Context context) {
        super(context);
    }

    public CoordinatorScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isNeedScroll = true;

    /**
     * With the default of 0, the check below is never true, so no pre-scroll is taken until
     * setMaxScrollY is called with a positive limit.
     */
    private int maxScrollY = 0;
    private int originScroll = 0;

    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = maxScrollY;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Accepts nested scrolls on any axis and of any type, so every nested child reports its
        // pre-scroll here.
        return true;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Example: maxScrollY 300, originScroll 100, dy 50 means this view scrolls and marks all
        // 50 as consumed, leaving the child nothing. The full deltas are reported as consumed
        // whatever scrollBy actually moved.
        if (originScroll < maxScrollY) {
            scrollBy(dx, dy);
            consumed[0] = dx;
            consumed[1] = dy;
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Keeps the latest top offset so onNestedPreScroll can compare it with maxScrollY.
        this.originScroll = t;
        super.onScrollChanged(l, t, oldl, oldt);
    }
    public void setNeedScroll(boolean needScroll) {
        isNeedScroll = needScroll;
    }
}
