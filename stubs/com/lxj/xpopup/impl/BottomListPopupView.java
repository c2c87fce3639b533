// Stand-in for XPopup 2.x's BottomListPopupView: a title and a column of rows at the bottom of the
// window; a tap on a row calls OnSelectListener.onSelect and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Puts a non-scrolling LinearLayout of rows in the bottom container, which has no height cap here.
 * Rows beyond the window height are cut off, where XPopup's list scrolls in a RecyclerView.
 */
public class BottomListPopupView extends BottomPopupView {
    protected String title;
    protected String[] data = new String[0];
    protected OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(String title, String[] data) {
        this.title = title;
        this.data = data == null ? new String[0] : data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) list.addView(row(title, Color.parseColor("#999999")));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = row(data[i], Color.parseColor("#333333"));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                    dismiss();
                }
            });
            list.addView(row);
        }
        bottomPopupContainer.addView(list);
    }

    private TextView row(String text, int color) {
        TextView row = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setTextColor(color);
        row.setText(text);
        return row;
    }
}
