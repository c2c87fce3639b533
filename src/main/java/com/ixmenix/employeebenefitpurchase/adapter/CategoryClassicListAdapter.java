/*
 * Shows one row per CategoryListBean, each with the category name over a three-column grid of its
 * third-level categories rendered by ThreeCategoryListAdapter. The list passed in is kept by
 * reference, so the row count and contents follow whatever the caller does to it. Row views reach
 * the holder through ButterKnife binding in ViewHolder.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryListBean;

import java.util.List;

/**
 * 组合商品分类列表
 */
public class CategoryClassicListAdapter extends BaseListAdapter {

    private Context context;
    private List<CategoryListBean> listBeans;

    public CategoryClassicListAdapter(Context context, List<CategoryListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached (false), so RecyclerView can attach it
        // itself; the view type argument is ignored because all rows share one layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_home_two_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CategoryListBean bean = listBeans.get(i);

        ViewHolder holder = (ViewHolder) viewHolder;
        bindClickListener(holder, null);

        holder.tvClassName.setText(bean.getName());

        // When the third-level list is null, rvGoods is left without an adapter for this row.
        if (bean.getThreeCategoryList() != null) {
            // A fresh grid layout manager and nested adapter are built on every bind, so a
            // recycled holder does not keep the previous row's sub-categories; the grid is fixed
            // at 3 columns.
            holder.rvGoods.setLayoutManager(new GridLayoutManager(context, 3));
            ThreeCategoryListAdapter adapter = new ThreeCategoryListAdapter(context, bean.getThreeCategoryList());
            holder.rvGoods.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // This matters for recycled holders: without it, a row with no sub-list would still
            // show the grid from the row it was reused from.
            holder.rvGoods.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the constructor's list, read at each call, so a null list
        // throws here.
        return listBeans.size();
    }

    /**
     * Inner class whose two annotated fields are filled by ButterKnife.bind in the constructor,
     * through the matching _ViewBinding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_class_name)
        AppCompatTextView tvClassName;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
