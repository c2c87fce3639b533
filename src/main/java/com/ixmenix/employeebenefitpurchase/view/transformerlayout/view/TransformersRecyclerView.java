/*
 * Extends RecyclerView to drive an optional RvSeedView from the horizontal scroll position. Each
 * of the three setters decides whether the RvSeedView is shown, stores it in the shared field
 * rvSeedView and, when shown, registers a MyScrollListener. On every scroll that listener turns
 * the current offset into a fraction of the scrollable distance and passes it to setScale. While
 * rvSeedView is null, the listener returns at once.
 */
package com.ixmenix.employeebenefitpurchase.view.transformerlayout.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;

import java.util.List;

public class TransformersRecyclerView extends RecyclerView {
    /**
     * Null when the indicator is hidden, and read by MyScrollListener on every scroll.
     */
    protected RvSeedView rvSeedView;
    /**
     * Largest horizontal scroll range seen so far. It only grows while scrolling, and only the
     * boolean setRvSeedView resets it to 0.
     */
    protected int range;
    private MyScrollListener myScrollListener;

    public TransformersRecyclerView(Context context) {
        super(context);
    }

    public TransformersRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransformersRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setRvSeedView(RvSeedView view, List<CategoryOneListBean> cateBeanList) {
        // With fewer than 11 categories the view is hidden and rvSeedView is cleared. With 11 or
        // more it is shown and a scroll listener is attached.
        if (cateBeanList.size() < 11) {
            view.setVisibility(GONE);
            this.rvSeedView = null;
        } else {
            view.setVisibility(VISIBLE);
            this.rvSeedView = view;
            this.addOnScrollListener(new MyScrollListener());
        }
    }

    public void setBrandRvSeedView(RvSeedView view, List<BrandBean> cateBeanList) {
        // Works like the category version, but the threshold is 9 brands.
        if (cateBeanList.size() < 9) {
            view.setVisibility(GONE);
            this.rvSeedView = null;
        } else {
            view.setVisibility(VISIBLE);
            this.rvSeedView = view;
            this.addOnScrollListener(new MyScrollListener());
        }
    }

    public void setRvSeedView(RvSeedView view, boolean show) {
        // Reset so that the next scroll measures the range afresh.
        range = 0;
        if (!show) {
            view.setVisibility(GONE);
            this.rvSeedView = null;
        } else {

            view.setVisibility(VISIBLE);
            this.rvSeedView = view;
            this.addOnScrollListener(new MyScrollListener());

        }
    }

    public class MyScrollListener extends OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (rvSeedView == null) {
                return;
            }
            int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();

            // Keep the maximum so that the fraction uses the widest range observed rather than a
            // momentarily smaller one.
            if (computeHorizontalScrollRange > range) {
                range = computeHorizontalScrollRange;
            }

            int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
            int computeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();

            // The scrollable distance is range minus extent. If it is zero or negative the content
            // fits, so the view is hidden. Example: range 2000, extent 500 and offset 750 give 750
            // / 1500 = 0.5.
            if (range - computeHorizontalScrollExtent > 0) {
                float scrollLength = (float) (computeHorizontalScrollOffset * 1.0 / (range - computeHorizontalScrollExtent));

                rvSeedView.setScale(scrollLength);
                rvSeedView.setVisibility(VISIBLE);
            } else {
                rvSeedView.setVisibility(GONE);
            }
        }
    }
}
