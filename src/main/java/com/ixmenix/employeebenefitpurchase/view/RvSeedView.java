/*
 * Custom view that paints a pill-shaped track inside its padding and a thumb half as wide that
 * slides along it; setScale stores the clamped progress and invalidates, and onDraw reads it each
 * time it paints.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Scroll indicator under a horizontal list: a rounded grey track with a red thumb half its width.
 * {@link #setScale(float)} takes the scroll progress (0 = start, 1 = end) and moves the thumb.
 */
public class RvSeedView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float scale;

    public RvSeedView(Context context) {
        this(context, null);
    }

    public RvSeedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvSeedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#FF1F00"));
    }

    /** Moves the thumb; values outside 0..1 are clamped. */
    public void setScale(float scale) {
        this.scale = Math.max(0f, Math.min(1f, scale));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn until the view has room inside its padding.
        if (w <= 0 || h <= 0) return;
        // A radius of half the height gives both bars round ends.
        float left = getPaddingLeft(), top = getPaddingTop(), r = h / 2;
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        float thumb = w / 2;
        // The thumb travels over the track width minus its own: with w 200 the thumb is 100, so
        // scale 0.5 puts its left edge 50 px in, and scale 1 puts it at 100, flush with the end.
        float start = left + (w - thumb) * scale;
        rect.set(start, top, start + thumb, top + h);
        canvas.drawRoundRect(rect, r, r, thumbPaint);
    }
}
