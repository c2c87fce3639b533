/*
 * Draws a detached copy of the current section header over the list on every frame. onDrawOver
 * finds the nearest pinned position at or above the first visible row, headerView creates or
 * reuses one off-screen ViewHolder for it, binds, measures and lays it out, and onDrawOver draws
 * it at the top, shifted up when the next header reaches it. The cached holder, its view type and
 * its bound position are shared by both methods, and a data observer clears the bound position so
 * the next draw rebinds.
 */
package com.ixmenix.employeebenefitpurchase.view.pinnedheader;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of a vertical list over the rows, for adapters that
 * extend {@link PinnedHeaderAdapter}. The next header pushes the pinned one up as it arrives.
 * The pinned header is only drawn; taps go to the rows below it.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One holder reused across frames; replaced when the header's view type or the adapter
     * changes.
     */
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedType = -1;
    /**
     * -1 means nothing is bound, which forces onBindViewHolder on the next draw.
     */
    private int pinnedPosition = -1;
    private RecyclerView.Adapter<?> observed;
    /**
     * Every data change only clears pinnedPosition; the holder is kept and rebound.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pinnedPosition = -1;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            pinnedPosition = -1;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pinnedPosition = -1;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pinnedPosition = -1;
        }
    };

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without an adapter of this kind, or with no rows on screen, there is nothing to pin.
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) return;
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        // The observer follows the current adapter: it moves off the previous one, and the holder
        // is dropped because that adapter created it.
        if (observed != adapter) {
            // A changed list rebinds the pinned header on the next draw.
            if (observed != null) observed.unregisterAdapterDataObserver(observer);
            adapter.registerAdapterDataObserver(observer);
            observed = adapter;
            pinnedHolder = null;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        // The top child has no adapter position while it is being removed or not yet bound; that
        // frame draws nothing.
        if (first == RecyclerView.NO_POSITION) return;
        int headerPosition = -1;
        // Walking back from the first visible row lets a row in the middle of a section find its
        // own header; with no header at or above it, nothing is drawn.
        for (int i = first; i >= 0; i--) {
            if (adapter.isPinnedPosition(i)) {
                headerPosition = i;
                break;
            }
        }
        if (headerPosition < 0) return;
        View header = headerView(parent, adapter, headerPosition);
        int offset = 0;
        // The first header below the pinned one, if it is already on screen, pushes it up.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && pos > headerPosition && adapter.isPinnedPosition(pos)) {
                // With a header 48 pixels high and the next header's top at 30, offset is -18 and
                // the pinned header moves 18 pixels up; a top at 48 or lower leaves it in place.
                if (child.getTop() < header.getHeight()) offset = child.getTop() - header.getHeight();
                break;
            }
        }
        int save = c.save();
        // The list's padding puts the header where the first row's content starts.
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restoreToCount(save);
    }

    @SuppressWarnings("unchecked")
    private View headerView(RecyclerView parent, PinnedHeaderAdapter adapter, int position) {
        int type = adapter.getItemViewType(position);
        // A different view type needs a holder built from that type's layout, and a new holder has
        // nothing bound yet.
        if (pinnedHolder == null || pinnedType != type) {
            pinnedHolder = adapter.createViewHolder(parent, type);
            pinnedType = type;
            pinnedPosition = -1;
        }
        View view = pinnedHolder.itemView;
        // Binding only when the position changes keeps the header from being rebound on every
        // frame while its section scrolls.
        if (pinnedPosition != position) {
            adapter.onBindViewHolder(pinnedHolder, position);
            pinnedPosition = position;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // A fixed layout height is measured exactly; wrap_content, match_parent or no params
        // measure unbounded, so the header gets its content's height rather than the list's.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        // The view is never attached to the list, so it is measured and laid out by hand on each
        // draw, as wide as the list minus its padding.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
