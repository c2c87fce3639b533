/*
 * Extends the platform NumberPicker by installing its own value and scroll listeners once, in the
 * constructor, and forwarding their events, with this picker, to the three listeners of this
 * class. The scroll listener keeps scrollState current, which lets value changes made during a
 * scroll be reported apart from all changes.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A picker over display texts: reports the chosen value, the scroll state, and the values that
 * pass while it scrolls. refreshByNewDisplayedValues replaces the texts.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;

        void onScrollStateChange(NumberPicker view, int scrollState);
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPicker picker, int oldVal, int newVal);
    }

    private OnValueChangeListener onValueChangeListener;
    private OnScrollListener onScrollListener;
    private OnValueChangeListenerInScrolling onValueChangeListenerInScrolling;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The in-scrolling listener fires only while the last reported scroll state is not
            // idle, and it fires before the general listener, which gets every change.
            if (scrollState != OnScrollListener.SCROLL_STATE_IDLE && onValueChangeListenerInScrolling != null) {
                onValueChangeListenerInScrolling.onValueChangeInScrolling(this, oldVal, newVal);
            }
            if (onValueChangeListener != null) onValueChangeListener.onValueChange(this, oldVal, newVal);
        });
        super.setOnScrollListener((view, state) -> {
            scrollState = state;
            if (onScrollListener != null) onScrollListener.onScrollStateChange(this, state);
        });
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        onValueChangeListenerInScrolling = listener;
    }

    /** Shows the new texts, keeping the value when it is still in range. */
    public void refreshByNewDisplayedValues(String[] values) {
        if (values == null || values.length == 0) return;
        int value = getValue() - getMinValue();
        // Clearing the old texts before changing the range keeps the picker from pairing the new
        // range with an array of the old length.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        // value is the old offset from the minimum: with old min 5 and value 8 the offset is 3,
        // and two new texts clamp it to index 1.
        setValue(Math.min(Math.max(value, 0), values.length - 1));
    }
}
