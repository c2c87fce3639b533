/*
 * Draws the banner's page number as text centred in a fixed 40 by 20 dp pill, reading the page
 * count and the current index from the banner's config on each measure and draw.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

/**
 * Banner indicator that shows the page as text, e.g. "2/5", white on a rounded translucent black
 * background. Position and count come from the banner through the indicator config.
 */
public class NumIndicator extends BaseIndicator {
    private final int width;
    private final int height;
    private final RectF rect = new RectF();

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(11));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The size is fixed in pixels at construction from dp values, so measuring and drawing use
        // the same box.
        width = BannerUtils.dp2px(40);
        height = BannerUtils.dp2px(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Nothing is drawn for fewer than two pages.
        setMeasuredDimension(config.getIndicatorSize() <= 1 ? 0 : width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        rect.set(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#66000000"));
        canvas.drawRoundRect(rect, height / 2f, height / 2f, mPaint);
        mPaint.setColor(Color.WHITE);
        // The +1 turns the zero-based position into a page number: position 1 of 5 pages reads
        // "2/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their mean from the half height
        // puts the text's visual middle, not its baseline, on the pill's middle line.
        float baseline = height / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(text, width / 2f, baseline, mPaint);
    }
}
