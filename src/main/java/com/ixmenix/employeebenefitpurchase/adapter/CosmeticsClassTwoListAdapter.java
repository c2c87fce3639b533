/*
 * Lists second-level categories as sections, each with the category name and a vertical list of
 * its products shown by ClassGoodsListAdapter. Every bind builds a fresh layout manager and nested
 * adapter for the section's products.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryListBean;

import java.util.List;

public class CosmeticsClassTwoListAdapter extends BaseListAdapter {
    private Context context;
    private List<CategoryListBean> listBeans;

    public CosmeticsClassTwoListAdapter(Context context, List<CategoryListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_home_two_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryListBean bean = listBeans.get(position);
        ViewHolder vh = (ViewHolder) holder;
        // The base adapter receives null as this row's item rather than the bean.
        bindClickListener(vh, null);
        vh.tvClassName.setText(bean.getCategoryName());

        // A LinearLayoutManager built from the context lays the goods out vertically, its default
        // orientation.
        vh.rvGoods.setLayoutManager(new LinearLayoutManager(context));
        // The bean's product list is handed over as it is; a new adapter per bind means a recycled
        // holder never shows the previous section's goods.
        ClassGoodsListAdapter adapter = new ClassGoodsListAdapter(context, bean.getProducts());
        vh.rvGoods.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list from the constructor must be non-null; its size is the section count.
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_class_name)
        AppCompatTextView tvClassName;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
