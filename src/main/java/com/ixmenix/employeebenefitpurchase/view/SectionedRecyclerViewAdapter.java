package com.ixmenix.employeebenefitpurchase.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter for a list made of sections: each section is a header row (H), its item
 * rows (VH) and, when {@link #hasFooterInSection} says so, a footer row (F). Subclasses give the
 * counts and create and bind the three kinds of rows; the flat adapter positions are worked out
 * here from the counts on every call, so any notify call keeps them right.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** Where a flat position falls: its section, the index inside the section (-1 = header/footer), its kind. */
    private static final class Slot {
        int section;
        int index;
        int type;
    }

    private Slot slot(int position) {
        Slot s = new Slot();
        int sections = getSectionCount();
        int p = position;
        for (int i = 0; i < sections; i++) {
            int items = getItemCountForSection(i);
            if (p == 0) {
                s.section = i;
                s.index = -1;
                s.type = TYPE_SECTION_HEADER;
                return s;
            }
            p--;
            if (p < items) {
                s.section = i;
                s.index = p;
                s.type = TYPE_ITEM;
                return s;
            }
            p -= items;
            if (hasFooterInSection(i)) {
                if (p == 0) {
                    s.section = i;
                    s.index = -1;
                    s.type = TYPE_SECTION_FOOTER;
                    return s;
                }
                p--;
            }
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0, n = getSectionCount(); i < n; i++) {
            count += 1 + getItemCountForSection(i) + (hasFooterInSection(i) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return slot(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) return onCreateSectionHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_SECTION_FOOTER) return onCreateSectionFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Slot s = slot(position);
        if (s.type == TYPE_SECTION_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, s.section);
        } else if (s.type == TYPE_SECTION_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, s.section);
        } else {
            onBindItemViewHolder((VH) holder, s.section, s.index, position);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    /** position is the index in the section; adapterPosition the flat position in the list. */
    protected abstract void onBindItemViewHolder(VH holder, int section, int position, int adapterPosition);
}
