/*
 * Lists article category names in a RecyclerView, one text row each. onBindViewHolder sets the
 * name and a click listener. The listener reports the category and its current adapter position to
 * itemClickListener, or starts FindListActivity when no listener is set. The list is kept by
 * reference, with null replaced by an empty list.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.HomeBean;
import com.ixmenix.employeebenefitpurchase.module.find.FindListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The article categories on the home page, as a horizontal row of names. A tap goes to the item
 * click listener when one is set, otherwise it opens the article list.
 */
public class HomeFindTypeAdapter extends BaseListAdapter<HomeBean.ArticleCategoryListBean> {
    private final Context context;
    private final List<HomeBean.ArticleCategoryListBean> list;

    public HomeFindTypeAdapter(Context context, List<HomeBean.ArticleCategoryListBean> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_find_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final HomeBean.ArticleCategoryListBean bean = list.get(position);
        final TypeViewHolder holder = (TypeViewHolder) viewHolder;
        holder.tvName.setText(bean.getName());
        // itemClickListener is read at tap time, not at bind time, so a listener set after binding
        // still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read at tap time, so a row that moved since binding reports
                // where it is now. RecyclerView returns NO_POSITION (-1) for a row that is being
                // removed.
                itemClickListener.onItemClick(this, v, holder.getAdapterPosition(), bean);
            } else {
                // The fallback opens the article list without passing the tapped category.
                context.startActivity(new Intent(context, FindListActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvName;

        TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
