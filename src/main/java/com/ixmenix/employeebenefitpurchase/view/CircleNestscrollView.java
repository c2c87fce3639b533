/*
 * NestedScrollView that reports itself as focused at all times, whatever the real focus state.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CircleNestscrollView extends NestedScrollView {
    public CircleNestscrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleNestscrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleNestscrollView(@NonNull Context context) {
        super(context);
    }

    /**
     * Every caller of isFocused, framework code included, gets true here; real focus changes are
     * not reflected.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
