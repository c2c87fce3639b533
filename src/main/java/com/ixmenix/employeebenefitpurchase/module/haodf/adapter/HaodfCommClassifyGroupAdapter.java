/*
 * Shows category groups, each one a title above a three-column grid of the group's children
 * rendered by HaodfCategoryAdapter. The listBeans list passed to the constructor is read directly
 * for both the item count and binding, so changes to it reach the screen only after the caller
 * notifies the adapter. Every bind rebuilds the nested grid's layout manager and child adapter for
 * the group at that position.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CategoryBean;

import java.util.List;

public class HaodfCommClassifyGroupAdapter extends BaseListAdapter {
    private List<CategoryBean> listBeans;
    private Context context;

    private int parentClassifyId;

    public HaodfCommClassifyGroupAdapter(Context context, List<CategoryBean> listBeans, int parentClassifyId) {
        this.context = context;
        this.listBeans = listBeans;
        this.parentClassifyId = parentClassifyId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_haodf_comm_classify_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        CategoryBean bean = listBeans.get(position);

        // A null or empty name clears the text, so a recycled holder does not keep the previous
        // group's name.
        if (!TextUtils.isEmpty(bean.getName())) {
            viewHolder.tvGroupName.setText(bean.getName());
        } else {
            viewHolder.tvGroupName.setText("");
        }

        // A new GridLayoutManager is set on every bind, replacing the one a recycled holder had.
        viewHolder.mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // a recycled holder already carries the spacing decoration
        if (viewHolder.mRecyclerView.getItemDecorationCount() == 0) {
            // The span count of 3 matches the GridLayoutManager above.
            viewHolder.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        }


        HaodfCategoryAdapter categoryAdapter = null;

        // Groups with null or empty children get no adapter, and any grid adapter a recycled
        // holder had is removed.
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            categoryAdapter = new HaodfCategoryAdapter(context, bean.getChildren());
        }

        if (categoryAdapter != null) {
            viewHolder.mRecyclerView.setAdapter(categoryAdapter);
            categoryAdapter.notifyDataSetChanged();
        } else {
            viewHolder.mRecyclerView.setAdapter(null);
        }

        viewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_group_name)
        AppCompatTextView tvGroupName;
        @BindView(R.id.fl_halving_line)
        FrameLayout flHalvingLine;
        @BindView(R.id.mRecyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_more)
        AppCompatTextView tvMore;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
