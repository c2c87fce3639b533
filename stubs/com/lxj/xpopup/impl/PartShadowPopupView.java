// Stand-in for XPopup 2.x's PartShadowPopupView: getImplLayoutId() shown full width right below
// the builder's atView, with the shadow only below that view. A tap elsewhere closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Without atView, the shadow and the content start at the top of the window, where XPopup throws
 * because this popup needs an anchor.
 */
public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    private final Paint shadowPaint = new Paint();
    private int shadowTop;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        shadowPaint.setColor(0x7F000000);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (attachPopupContainer.getChildCount() == 0 && getImplLayoutId() > 0) {
            attachPopupContainer.addView(LayoutInflater.from(getContext())
                    .inflate(getImplLayoutId(), attachPopupContainer, false));
        }
    }

    /** The shadow is drawn in dispatchDraw, below the anchor only. */
    @Override
    public void doShowAnimation() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        shadowTop = 0;
        if (popupInfo.atView != null) {
            int[] self = new int[2], anchor = new int[2];
            getLocationOnScreen(self);
            popupInfo.atView.getLocationOnScreen(anchor);
            shadowTop = Math.max(0, anchor[1] - self[1] + popupInfo.atView.getHeight());
        }
        int h = Math.min(attachPopupContainer.getMeasuredHeight(), Math.max(0, getHeight() - shadowTop));
        attachPopupContainer.layout(0, shadowTop, getWidth(), shadowTop + h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo.hasShadowBg) canvas.drawRect(0, shadowTop, getWidth(), getHeight(), shadowPaint);
        super.dispatchDraw(canvas);
    }
}
