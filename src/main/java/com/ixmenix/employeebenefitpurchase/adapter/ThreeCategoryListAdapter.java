/*
 * Lists third-level categories (ThreeCategoryList) as icon-and-name cells inflated from
 * item_class_goods_list_cosmetics. Holder fields are filled by ButterKnife through the generated
 * ViewHolder binding. Tapping a cell starts CosmeticsListActivity with the category's id and name
 * packed into a Bundle under "PARAMS_BUNDLE".
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ThreeCategoryList;
import com.ixmenix.employeebenefitpurchase.module.cosmetics.list.CosmeticsListActivity;

import java.util.List;

public class ThreeCategoryListAdapter extends BaseListAdapter {

    private Context context;
    private List<ThreeCategoryList> beanList;

    /**
     * The list is kept by reference, so the caller's later changes appear after a notify call. A
     * null list makes getItemCount throw.
     */
    public ThreeCategoryListAdapter(Context context, List<ThreeCategoryList> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_goods_list_cosmetics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThreeCategoryList productsBean = beanList.get(position);
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageLoader.load(context, productsBean.getIcon(), viewHolder.ivIcon);
        viewHolder.tvName.setText(productsBean.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CosmeticsListActivity.class);
                Bundle bundle = new Bundle();
                // categoryId is stored as an int, so the reader must fetch it with getInt.
                bundle.putInt("categoryId", productsBean.getId());
                bundle.putString("title", productsBean.getName());
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // ThreeCategoryListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
