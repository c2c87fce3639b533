/*
 * Declares a RecyclerView adapter with an empty holder type that reports no items and binds
 * nothing.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HaodfTypeAdapter extends RecyclerView.Adapter<HaodfTypeAdapter.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    /**
     * Always zero, so a list using this adapter never asks it to create or bind a holder.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
