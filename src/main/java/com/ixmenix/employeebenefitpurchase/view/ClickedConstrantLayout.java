/*
 * A ConstraintLayout that takes every touch for itself. Its children never receive touch events,
 * so the whole area acts as one clickable surface.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ClickedConstrantLayout extends ConstraintLayout {

    public ClickedConstrantLayout(@NonNull Context context) {
        super(context);
    }

    public ClickedConstrantLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickedConstrantLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true for every event sends each gesture to this view's own onTouchEvent instead of
     * to any child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
