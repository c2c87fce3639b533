/*
 * Lays out and paints a divider after every list item except the last: bottom space and a
 * full-width strip in a vertical list, or right space and a full-height strip otherwise.
 * getItemOffsets reserves the gap and onDraw paints into it, and both ask isLast, so the two stay
 * in step. Until setDrawable is called, neither does anything.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows of a vertical (or the columns of a horizontal) list, drawn with the
 * drawable given to {@link #setDrawable(Drawable)}. Unlike a plain divider decoration, the last
 * item gets no divider after it.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private Drawable divider;

    /** orientation is LinearLayout.VERTICAL or LinearLayout.HORIZONTAL. */
    public MyItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        this.divider = drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        // Without a drawable, or for the last item, the offsets stay zero; any orientation other
        // than VERTICAL is treated as horizontal.
        if (divider == null || isLast(view, parent, state)) return;
        if (orientation == VERTICAL) {
            outRect.bottom = divider.getIntrinsicHeight();
        } else {
            outRect.right = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // Adding the translation makes the divider follow a child while it is animated,
                // and adding the margin places it past the child's outer edge.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(),
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position, such as one being removed, counts as last; with 5
        // items, position 4 meets 4 >= 4 and gets no divider.
        return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
    }
}
