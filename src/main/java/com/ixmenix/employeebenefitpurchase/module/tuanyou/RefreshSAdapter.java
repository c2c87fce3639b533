package com.ixmenix.employeebenefitpurchase.module.tuanyou;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter paged by {@link RefreshSView}: a refresh replaces the rows (setData), a further page is
 * appended (addData), an empty refresh clears them. Subclasses bind from {@link #datas}.
 */
public abstract class RefreshSAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<T> datas = new ArrayList<>();

    /** Replaces the rows with a copy of the list's items. */
    public void setData(List<T> list) {
        datas.clear();
        if (list != null) datas.addAll(list);
        notifyDataSetChanged();
    }

    /** Appends the list's items and announces only the new rows. */
    public void addData(List<T> list) {
        if (list == null || list.isEmpty()) return;
        int start = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
