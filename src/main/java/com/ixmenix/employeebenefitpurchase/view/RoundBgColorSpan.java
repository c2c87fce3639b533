/*
 * Replaces a run of text with a rounded, filled rectangle and draws the text over it in its own
 * colour at a fixed 10sp; getSize gives the width for layout and draw paints the result.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

import com.ixmenix.baselib.utils.DensityUtil;

public class RoundBgColorSpan extends ReplacementSpan {

    private int textColor;

    private int bgColor;

    private Context context;

    private int margin6;

    private int margin2;

    private int margin10;

    private int margin4;

    private int margin1;

    public RoundBgColorSpan(Context context, @ColorInt int textColor, @ColorInt int bgColor) {
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.context = context;
        margin6 = DensityUtil.dip2px(context, 6);
        margin2 = DensityUtil.dip2px(context, 2);
        margin10 = DensityUtil.dip2px(context, 10);
        margin4 = DensityUtil.dip2px(context, 4);
        margin1 = DensityUtil.dip2px(context, 1);
    }

    /**
     * Reserves the text's width at the paint's current size plus 6dp.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int round = DensityUtil.dip2px(context, 6);
        return (int) paint.measureText(text, start, end) + round;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The rectangle runs horizontally from 6dp after x to 2dp past the text width, which is
        // measured before the 10sp size is set, and vertically from 4dp below top to 1dp above
        // bottom; the text starts 10dp after x with its baseline raised 1dp, and the caller's
        // colour is restored at the end.
        int color = paint.getColor();
        //圆角角度
        int round = DensityUtil.dip2px(context, 2);
        paint.setColor(bgColor);
        RectF rectF = new RectF(
                x + margin6,
                top + margin4,
                x + ((int) paint.measureText(text, start, end) + margin2),
                bottom - margin1
        );
        canvas.drawRoundRect(rectF, round, round, paint);
        paint.setColor(textColor);
        paint.setTextSize(DensityUtil.sp2px(context,10));
        canvas.drawText(text, start, end, x + margin10, y - margin1, paint);
        paint.setColor(color);
    }
}
