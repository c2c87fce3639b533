package com.ixmenix.baselib.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter base for the app's lists. A subclass keeps its own data, creates and binds
 * its holders, and calls {@link #bindClickListener} in onBindViewHolder so a tap (long tap) on the
 * row reaches the item click (long click) listener with the row's item.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected ItemClickListener<T> itemClickListener;
    protected ItemLongClickListener<T> itemLongClickListener;

    public interface ItemClickListener<T> {
        void onItemClick(BaseListAdapter adapter, View view, int position, T data);
    }

    public interface ItemLongClickListener<T> {
        void onItemLongClick(BaseListAdapter adapter, View view, int position, T data);
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(ItemLongClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Routes taps on the holder's row to the listeners, with the holder's current position and
     * the given item. A long tap is taken only while a long-click listener is set.
     */
    protected void bindClickListener(final RecyclerView.ViewHolder holder, final T data) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(BaseListAdapter.this, v, holder.getAdapterPosition(), data);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener == null) return false;
                itemLongClickListener.onItemLongClick(BaseListAdapter.this, v, holder.getAdapterPosition(), data);
                return true;
            }
        });
    }
}
