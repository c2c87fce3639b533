/*
 * Shows a fixed two rows, each with an icon and a horizontal nested list served by
 * CosmeticsSiftShopAdapter. Every bind builds a new layout manager and a new shop adapter for the
 * row's inner RecyclerView.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;

public class CosmeticsSiftAdapter extends BaseListAdapter {
    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cosmetics_sift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new horizontal layout manager and a new adapter are made on each bind, so a recycled
        // holder's inner list is replaced rather than reused.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.mRecyclerView.setLayoutManager(layoutManager);
        CosmeticsSiftShopAdapter shopAdapter = new CosmeticsSiftShopAdapter();
        viewHolder.mRecyclerView.setAdapter(shopAdapter);
        shopAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is a constant that does not depend on any data, so there are always exactly
        // two rows.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.mRecyclerView)
        RecyclerView mRecyclerView;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
