package com.ixmenix.employeebenefitpurchase.view.pinnedheader;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose header rows stay pinned at the top of the list while their section scrolls; used
 * together with {@link PinnedHeaderItemDecoration}.
 */
public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** True when the row at position is a header that should be pinned. */
    public abstract boolean isPinnedPosition(int position);
}
