// Stand-in for XPopup 2.x's PhotoViewContainer: lets the user drag its first child up or down;
// a long enough drag reports onRelease, a short one springs back.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.OnDragChangeListener;

public class PhotoViewContainer extends FrameLayout {
    /** While true (an animation runs), drags are not started. */
    public boolean isReleasing = false;
    private OnDragChangeListener dragChangeListener;
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;

    public PhotoViewContainer(Context context) {
        this(context, null);
    }

    public PhotoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDragChangeListener(OnDragChangeListener listener) {
        this.dragChangeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !isReleasing && ev.getPointerCount() == 1) {
            float dx = ev.getX() - downX, dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) dragging = true;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildAt(0);
        if (!dragging || child == null) return true;
        int dy = (int) (ev.getY() - downY);
        float fraction = Math.min(1f, Math.abs(dy) / (float) Math.max(1, getHeight() / 2));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float scale = 1f - fraction * .2f;
                child.setTranslationY(dy);
                child.setScaleX(scale);
                child.setScaleY(scale);
                if (dragChangeListener != null) dragChangeListener.onDragChange(dy, scale, fraction);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (Math.abs(dy) > getHeight() / 8 && dragChangeListener != null) {
                    dragChangeListener.onRelease();
                } else {
                    child.animate().translationY(0).scaleX(1f).scaleY(1f).start();
                    if (dragChangeListener != null) dragChangeListener.onDragChange(0, 1f, 0f);
                }
                break;
        }
        return true;
    }
}
