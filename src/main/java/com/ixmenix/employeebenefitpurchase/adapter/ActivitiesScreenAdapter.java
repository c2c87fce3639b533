/*
 * Shows screening groups as rows, each with a title and a three-column grid of options driven by
 * its own ActivitySelectAdapter. Tapping an option only moves that grid's selected position;
 * nothing is reported outside this adapter.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesScreenBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesScreenAdapter extends BaseListsAdapter<ActivitiesScreenAdapter.ScreenViewHolder, ActivitiesScreenBean> {
    public ActivitiesScreenAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }
    @Override
    public void setDataList(List<ActivitiesScreenBean> dataList) {
        // The list is kept by reference and the whole list is redrawn, with no per-item change
        // tracking.
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    @Override
    public ScreenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_screen_head, parent, false);
        return new ScreenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenViewHolder holder, int position) {
        ActivitiesScreenBean activitiesScreenBean = dataList.get(position);
        holder.tvTitle.setText(activitiesScreenBean.getValue());
        // A new layout manager and inner adapter are built on every bind, so a recycled row's grid
        // is rebuilt from the bound bean's screens and the previous inner adapter is replaced.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        holder.rvCategory.setLayoutManager(manager);
        ActivitySelectAdapter adapter = new ActivitySelectAdapter(context, activitiesScreenBean.getScreens());
        holder.rvCategory.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // This position parameter shadows the row's position. It is the tapped option's index
        // within this grid, and it is handed back to the same inner adapter that raised the click.
        adapter.setOnItemListener(new ActivitySelectAdapter.OnItemListener() {
            @Override
            public void onClick(View view, int position) {
                adapter.setPosition(position);
            }
        });
    }
    class ScreenViewHolder extends RecyclerView.ViewHolder{
        private AppCompatTextView tvTitle;
        private RecyclerView rvCategory;
        public ScreenViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rvCategory = itemView.findViewById(R.id.rv_category);
        }
    }
}
