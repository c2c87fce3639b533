package com.ixmenix.employeebenefitpurchase.view.transformerlayout.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Row holder made by a {@link TransformersHolderCreator}. The constructor calls
 * {@link #initView(View)} so subclasses look their views up there, and {@link #onBind} fills the
 * row for one item of the list.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(@NonNull View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void onBind(Context context, List<T> data, T item, int position);
}
