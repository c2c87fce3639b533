/*
 * A NestedScrollView that stops intercepting a gesture once it looks horizontal, so horizontally
 * scrolling children keep it, and that can be told not to take vertical drags.
 * onInterceptTouchEvent resets its tracking on each down event. It then adds up absolute X and Y
 * travel over move events and decides for that gesture. setNeedScroll switches vertical
 * interception on or off.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class HomeNestedScrollView  extends NestedScrollView {
    
    /**
     * 是否需要滑动
     */
    private boolean isNeedScroll = true;
    /**
     * 是否是左右滑动
     */
    private boolean mIsHorDragger;

    /**
     * X轴起点距离
     */
    private float startX;
    /**
     * X轴距离
     */
    private float distanceX;
    /**
     * Y轴Y点距离
     */
    private float startY;
    /**
     * Y轴距离
     */
    private float distanceY;
    private final int mTouchSlop;

    public HomeNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public HomeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                distanceX=0;
                distanceY=0;
                mIsHorDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:

                // Once a gesture is judged horizontal, it stays so until the next down, up or
                // cancel.
                if (mIsHorDragger) {
                    return false;
                }
                float moveY = ev.getY();
                float moveX = ev.getX();

                // A move with no change adds nothing, so the decision waits for real travel.
                if (moveY == startY && moveX == startX) {
                    return false;
                }
                // Travel is summed while the start point advances, so the two distances are total
                // path lengths per axis. Example: moves of (3, 1) and then (2, 4) give 5 against
                // 5, which is not greater, so the gesture stays vertical.
                distanceX += Math.abs(moveX - startX);
                distanceY += Math.abs(moveY - startY);
                startX = moveX;
                startY = moveY;

                if (distanceX  > distanceY) {
                    mIsHorDragger = true;
                    return false;
                }
                // true takes the gesture from the children; with isNeedScroll false, vertical
                // drags are left to them.
                return isNeedScroll;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsHorDragger = false;
                break;
        }
        // Down, up and cancel still go through NestedScrollView's own interception logic.
        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedScroll(boolean needScroll) {
        isNeedScroll = needScroll;
    }
}
