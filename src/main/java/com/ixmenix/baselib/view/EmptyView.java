/*
 * Builds in code a vertical, centred block: an optional image with a grey 14sp hint 12dp below it,
 * padded 40dp above and below, matching its parent's width.
 */
package com.ixmenix.baselib.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-list view: an image above a grey hint, centred (e.g. a list adapter's empty view).
 */
public class EmptyView extends LinearLayout {

    public EmptyView(Context context, int imageRes, String text) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // Pixel sizes are dp times density, truncated; e.g. at density 3, 40dp gives 120px.
        int pad = (int) (40 * density);
        setPadding(0, pad, 0, pad);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ImageView image = new ImageView(context);
        // A resource id of 0 leaves the wrap_content image without a drawable, so only the hint
        // takes visible room.
        if (imageRes != 0) image.setImageResource(imageRes);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView hint = new TextView(context);
        hint.setText(text);
        hint.setTextSize(14);
        hint.setTextColor(0xFF999999);
        hint.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (12 * density);
        addView(hint, lp);
    }
}
