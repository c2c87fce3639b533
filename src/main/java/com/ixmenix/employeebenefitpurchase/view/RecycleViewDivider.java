/*
 * Decorates RecyclerView items with a strip along the right edge and the bottom edge of every
 * child, either in a single colour with a dp thickness or with the theme's listDivider drawable.
 * getItemOffsets reserves that thickness beside each item, and onDraw paints both strips into the
 * reserved space beneath the children.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Paint vPaint;
    private Paint hPaint;
    /**
     * Thickness in pixels; the orientation constructor keeps this default of 2, while the colour
     * constructor replaces it with the converted dp value.
     */
    private int mDividerHeight =2;
    private Drawable mDivider;
    private int mOrientation;

    /**
     * Leaves mDivider null, so only the two paints draw.
     */
    public RecycleViewDivider(Context context, float dp,int color) {

        mDividerHeight = DensityUtil.dip2px(context,dp);

        vPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        vPaint.setColor(color);
        vPaint.setStyle(Paint.Style.FILL);

        hPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hPaint.setColor(color);
        hPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Rejects anything other than LinearLayoutManager's two orientation constants and leaves both
     * paints null, so only the theme drawable draws; that drawable is null if the theme defines no
     * listDivider.
     */
    public RecycleViewDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.mOrientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets the same right and bottom inset regardless of
        // orientation.
        outRect.set(0, 0, mDividerHeight, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
        drawHorizontal(c, parent);
    }


    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Each strip spans the parent's padded width and starts just below the child's bottom
        // margin; for a child whose bottom plus margin is 300 and a thickness of 2, it covers y
        // 300 to 302.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (vPaint != null) {
                c.drawRect(left, top, right, bottom, vPaint);
            }

        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // Each strip spans the parent's padded height and starts just right of the child's right
        // margin, filling the right-hand inset reserved in getItemOffsets.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (hPaint!=null) {
                c.drawRect(left, top, right, bottom, hPaint);
            }
        }
    }

}
