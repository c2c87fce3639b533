/*
 * Keeps the caller's text in fullText and derives what is displayed from a StaticLayout measured
 * at the view's width. setText stores the text and resets to folded; refresh picks plain, expanded
 * with a 收起 link, or folded with a 展开 link; each link's click flips expanded and calls refresh
 * again. The updating flag lets refresh pass its derived text through the overridden setText
 * without it being taken as new caller text. A width change reruns refresh after layout, since
 * text can only be measured once the view has a width.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that folds long text to {@link #DEFAULT_MAX_LINES} lines ending in "...展开"; tapping
 * that link shows the whole text followed by "收起", which folds it again. Short text is shown as
 * it is.
 */
public class SpannableFoldTextView extends AppCompatTextView {
    public static final int DEFAULT_MAX_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final String FOLD = "收起";

    /**
     * The caller's text, never null after setText; the screen shows either this or a folded or
     * link-appended copy of it.
     */
    private CharSequence fullText;
    /**
     * Reset to false by every new text, so new text always starts folded; only the link's click
     * toggles it.
     */
    private boolean expanded;
    /**
     * True only while refresh hands its derived text to super.setText, so the override passes it
     * through instead of replacing fullText and calling refresh again.
     */
    private boolean updating;
    private int maxFoldLines = DEFAULT_MAX_LINES;
    /**
     * Applied to both links by their span's updateDrawState.
     */
    private int linkColor = Color.parseColor("#3D51C3");

    public SpannableFoldTextView(Context context) {
        this(context, null);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SpannableFoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinkMovementMethod routes taps to the ClickableSpan links; without it neither link would
        // respond.
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from flashing the highlight colour.
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (updating) {
            super.setText(text, type);
            return;
        }
        // Null becomes an empty CharSequence so refresh's isEmpty check and the subSequence calls
        // in folded work on a real value.
        fullText = text == null ? "" : text;
        expanded = false;
        // The full text is shown first, so a view that has no width yet still displays it until
        // onSizeChanged triggers a refresh.
        super.setText(fullText, type);
        refresh();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change moves line breaks; post defers refresh until getWidth returns the
        // new width.
        if (w != oldw) post(this::refresh);
    }

    private void refresh() {
        // Width excludes horizontal padding, matching the width the TextView lays its text into.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Zero width means the view is not laid out yet; onSizeChanged reruns refresh once it is.
        if (width <= 0 || TextUtils.isEmpty(fullText)) return;
        Layout layout = newLayout(fullText, width);
        CharSequence shown;
        // Text that fits in maxFoldLines lines gets no link, whether expanded or not.
        if (layout.getLineCount() <= maxFoldLines) {
            shown = fullText;
        } else if (expanded) {
            shown = new SpannableStringBuilder(fullText).append(link(FOLD));
        } else {
            shown = folded(layout, width);
        }
        updating = true;
        super.setText(shown, BufferType.SPANNABLE);
        updating = false;
    }

    /** The first lines of the text, cut so "...展开" still fits on the last one. */
    private CharSequence folded(Layout layout, int width) {
        // Starts at the offset just past the last allowed line (getLineEnd(2) with 3 lines) and
        // drops one character per pass until the text plus "...展开" lays out in maxFoldLines lines.
        int end = layout.getLineEnd(maxFoldLines - 1);
        CharSequence tail = ELLIPSIS + EXPAND;
        while (end > 0) {
            SpannableStringBuilder sb = new SpannableStringBuilder(fullText.subSequence(0, end));
            while (sb.length() > 0 && (sb.charAt(sb.length() - 1) == '\n')) sb.delete(sb.length() - 1, sb.length());
            sb.append(tail);
            if (newLayout(sb, width).getLineCount() <= maxFoldLines) {
                // The plain 展开 is cut off and replaced by its clickable copy; the ellipsis stays
                // plain text.
                SpannableStringBuilder out = new SpannableStringBuilder(sb.subSequence(0, sb.length() - EXPAND.length()));
                return out.append(link(EXPAND));
            }
            end--;
        }
        // Reached only when not even one character plus the tail fits; then only the link is
        // shown.
        return link(EXPAND);
    }

    /**
     * Each call makes a new span over the whole string; its onClick flips expanded and rebuilds
     * the display, so one method serves both 展开 and 收起.
     */
    private CharSequence link(final String text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                refresh();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Uses the view's own paint, line spacing and font padding so these line counts match what the
     * TextView draws.
     */
    private Layout newLayout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
