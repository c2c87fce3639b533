package com.ixmenix.employeebenefitpurchase.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Styled text for TextViews: prices whose yuan sign and decimals are drawn smaller than the
 * integer part, agreement texts with clickable titles and an optional tick box in front, and
 * texts with coloured names. Start with {@link #getBuilder()}, e.g.
 * {@code TextSpanUtils.getBuilder().append("¥12.50").newBigdicemal(tvPrice)}.
 */
public class TextSpanUtils {

    /** Size of the yuan sign and of the decimals relative to the integer part of a price. */
    public static final float SMALL_PART = 0.7f;
    /** Tick-box colour when no click colour was given. */
    private static final int DEFAULT_CHECK_COLOR = 0xFF136AED;

    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * Draws the picture resId at index start of builder, e.g. a phone icon after a store name; a
     * space is appended first when builder ends at start.
     */
    public static void setEndImageSpan(Context context, SpannableStringBuilder builder, int start, @DrawableRes int resId) {
        if (context == null || builder == null || start < 0 || start > builder.length()) return;
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) return;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (start == builder.length()) builder.append(' ');
        builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Tap on a clickable title; index is the title's place among the titles given to click(). */
    public interface OnClickListener {
        void onClick(int index);
    }

    /** Tap on the tick box that checkBox() puts in front of the text. */
    public interface OnImageClickListener {
        void onChecked();

        void onUnChecked();
    }

    public static class Builder {

        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int clickColor = DEFAULT_CHECK_COLOR;

        public Builder append(CharSequence part) {
            if (part != null) text.append(part);
            return this;
        }

        /**
         * Shows the text as a plain price: a number is written with two decimals ("12.5" gives
         * "12.50") and its decimals are drawn smaller. Text that is not a number is shown as it is.
         */
        public void bigdicemal(TextView textView) {
            if (textView == null) return;
            String value = text.toString().trim();
            try {
                value = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
            } catch (NumberFormatException ignored) {
            }
            SpannableStringBuilder price = new SpannableStringBuilder(value);
            shrinkDecimals(price);
            textView.setText(price);
        }

        /**
         * Shows the text, e.g. "¥12.50" or "¥12.50起", with the yuan sign and everything from the
         * decimal point on drawn smaller.
         */
        public void newBigdicemal(TextView textView) {
            if (textView == null) return;
            SpannableStringBuilder price = new SpannableStringBuilder(text);
            String s = price.toString();
            int sign = s.indexOf('¥');
            if (sign < 0) sign = s.indexOf('￥');
            if (sign >= 0) price.setSpan(new RelativeSizeSpan(SMALL_PART), sign, sign + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            shrinkDecimals(price);
            textView.setText(price);
        }

        /**
         * Sets content as the text and makes the first occurrence of each of titles clickable, in
         * color and without underline; a tap calls listener with the title's index in titles.
         * Show it with {@link #clickInto(TextView)}.
         */
        public Builder click(CharSequence content, int color, final OnClickListener listener, String... titles) {
            text.clear();
            text.clearSpans();
            if (content != null) text.append(content);
            clickColor = color;
            String s = text.toString();
            for (int i = 0; titles != null && i < titles.length; i++) {
                if (titles[i] == null || titles[i].isEmpty()) continue;
                int at = s.indexOf(titles[i]);
                if (at < 0) continue;
                final int index = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener != null) listener.onClick(index);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, at, at + titles[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * Puts an unticked tick box in front of the text; each tap on it flips it and calls
         * onChecked or onUnChecked. textView is the view the text is shown in, redrawn on a tap.
         */
        public Builder checkBox(Context context, final TextView textView, final OnImageClickListener listener) {
            float density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
            int size = textView != null ? (int) textView.getTextSize() : (int) (14 * density);
            final CheckDrawable box = new CheckDrawable(clickColor, density);
            box.setBounds(0, 0, size, size);
            text.insert(0, "  ");
            text.setSpan(new ImageSpan(box, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    box.checked = !box.checked;
                    if (textView != null) textView.invalidate();
                    widget.invalidate();
                    if (listener == null) return;
                    if (box.checked) listener.onChecked();
                    else listener.onUnChecked();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /** Shows the text in textView with its clickable parts working and no tap highlight. */
        public void clickInto(TextView textView) {
            if (textView == null) return;
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }

        /**
         * Shows content in textView with the first occurrence of each of keys (e.g. user names)
         * in color; keys not in content are skipped.
         */
        public void replace(TextView textView, String content, int color, String... keys) {
            if (textView == null) return;
            SpannableStringBuilder styled = new SpannableStringBuilder(content == null ? "" : content);
            String s = styled.toString();
            for (int i = 0; keys != null && i < keys.length; i++) {
                if (keys[i] == null || keys[i].isEmpty()) continue;
                int at = s.indexOf(keys[i]);
                if (at >= 0) {
                    styled.setSpan(new ForegroundColorSpan(color), at, at + keys[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(styled);
        }

        /** Draws everything from the first '.' to the end smaller. */
        private static void shrinkDecimals(SpannableStringBuilder price) {
            int dot = price.toString().indexOf('.');
            if (dot >= 0) price.setSpan(new RelativeSizeSpan(SMALL_PART), dot, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** A rounded tick box: an outline when clear, filled in color with a white tick when ticked. */
    private static class CheckDrawable extends Drawable {

        boolean checked;
        private final int color;
        private final float density;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        CheckDrawable(int color, float density) {
            this.color = color;
            this.density = density;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            RectF r = new RectF(getBounds());
            float stroke = Math.max(1f, density);
            r.inset(stroke, stroke);
            float corner = r.width() / 5f;
            if (checked) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawRoundRect(r, corner, corner, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke * 1.5f);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(Color.WHITE);
                Path tick = new Path();
                tick.moveTo(r.left + r.width() * 0.22f, r.top + r.height() * 0.52f);
                tick.lineTo(r.left + r.width() * 0.43f, r.top + r.height() * 0.72f);
                tick.lineTo(r.left + r.width() * 0.78f, r.top + r.height() * 0.32f);
                canvas.drawPath(tick, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setColor(0xFF999999);
                canvas.drawRoundRect(r, corner, corner, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
