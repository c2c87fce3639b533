// Stand-in for XPopup 2.x's AttachListPopupView: a small white list that opens below the builder's
// atView, or at the last touch point on its watchView; a tap on a row calls
// OnSelectListener.onSelect and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Lays out a plain column of rows with no scrolling and places it by hand in onLayout against
 * atView or touchPoint. Rows beyond the window height are cut off, where XPopup's attach list
 * scrolls in a RecyclerView.
 */
public class AttachListPopupView extends BasePopupView {
    protected String[] data = new String[0];
    protected int[] iconIds;
    protected OnSelectListener selectListener;
    protected LinearLayout listView;

    public AttachListPopupView(@NonNull Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        float density = getResources().getDisplayMetrics().density;
        listView = new LinearLayout(getContext());
        listView.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(6 * density);
        listView.setBackground(bg);
        listView.setClickable(true);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setPadding((int) (16 * density), (int) (10 * density), (int) (24 * density), (int) (10 * density));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(15);
            row.setTextColor(Color.parseColor("#333333"));
            row.setText(data[i]);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding((int) (8 * density));
            }
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                    dismiss();
                }
            });
            listView.addView(row);
        }
        addView(listView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Places the list under the anchor, or above it when there is no room below; kept on screen. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (listView == null) return;
        int[] self = new int[2];
        getLocationOnScreen(self);
        // With neither atView nor touchPoint set, the list sits at the top left, whereas XPopup
        // throws for an attach popup without an anchor.
        int anchorX = 0, anchorTop = 0, anchorBottom = 0;
        if (popupInfo.atView != null) {
            int[] loc = new int[2];
            popupInfo.atView.getLocationOnScreen(loc);
            anchorX = loc[0] - self[0];
            anchorTop = loc[1] - self[1];
            anchorBottom = anchorTop + popupInfo.atView.getHeight();
        } else if (popupInfo.touchPoint != null) {
            anchorX = (int) popupInfo.touchPoint.x - self[0];
            anchorTop = anchorBottom = (int) popupInfo.touchPoint.y - self[1];
        }
        int w = listView.getMeasuredWidth(), h = listView.getMeasuredHeight();
        int x = Math.max(0, Math.min(anchorX, getWidth() - w));
        int y = anchorBottom + h <= getHeight() ? anchorBottom : Math.max(0, anchorTop - h);
        listView.layout(x, y, x + w, y + h);
    }
}
