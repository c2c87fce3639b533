/*
 * Shows one row per CategoryListBean with the category name over a vertical list of that
 * category's products, rendered by ClassGoodsListAdapter. Only one level of nesting is built:
 * products are shown directly, with no further sub-levels. It reuses the row layout of the classic
 * category adapter but reads getCategoryName and getProducts instead.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryListBean;

import java.util.List;

/**
 * 超市商品分类列表      这里没有做递归处理
 */
public class CategorySupermarketListAdapter extends BaseListAdapter {

    private Context context;
    private List<CategoryListBean> listBeans;

    public CategorySupermarketListAdapter(Context context, List<CategoryListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout, so the view type argument is not read.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_home_two_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CategoryListBean bean = listBeans.get(i);

        ViewHolder holder = (ViewHolder) viewHolder;
        bindClickListener(holder, null);

        // The title comes from getCategoryName, unlike the classic adapter, which uses getName on
        // the same bean type.
        holder.tvClassName.setText(bean.getCategoryName());

        // Each bind builds a new vertical layout manager and products adapter, replacing whatever
        // a recycled holder showed; getProducts is handed over as is.
        holder.rvGoods.setLayoutManager(new LinearLayoutManager(context));
        ClassGoodsListAdapter adapter = new ClassGoodsListAdapter(context, bean.getProducts());
        holder.rvGoods.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Row count follows the live size of the list given to the constructor.
        return listBeans.size();
    }

    /**
     * Inner class; ButterKnife.bind fills tvClassName and rvGoods through the matching
     * _ViewBinding class.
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
