/*
 * Shows categories as rows of rounded icon and name, and opens CommClassifyTwoActivity for the
 * tapped one. onBindViewHolder reads the CategoryBean at the position, loads its icon, sets its
 * name, and installs a click listener that later reads the list again at the same position to
 * build the launch Intent. The activity receives a Bundle under the key PARAMS_BUNDLE holding the
 * category id as classifyId and its name as tagName.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CategoryBean;

import java.util.List;

public class HaodfCategoryAdapter extends BaseListAdapter {

    private Context context;
    private List<CategoryBean> products;

    public HaodfCategoryAdapter(Context context, List<CategoryBean> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_haodf_category, parent, false);
        return new HaodfCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HaodfCategoryAdapter.ViewHolder viewHolder = (HaodfCategoryAdapter.ViewHolder) holder;
        CategoryBean bean = products.get(position);
        bindClickListener(viewHolder, bean);
        ImageLoader.loadRoundedCircleDefault(context, bean.getIcon(), viewHolder.ivThumbnail, 4);
        viewHolder.tvName.setText(bean.getName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read again from products when the tap happens, using the position
                // captured at bind time.
                CategoryBean bean = products.get(position);
                Bundle bundle1 = new Bundle();
                bundle1.putLong("classifyId", bean.getId());
                bundle1.putString("tagName", bean.getName());
                Intent intent = new Intent(context, CommClassifyTwoActivity.class);
                // The extras are nested in a bundle, so the receiving side must read PARAMS_BUNDLE
                // first and then classifyId as a long and tagName as a string.
                intent.putExtra("PARAMS_BUNDLE", bundle1);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception, so no row is ever bound from it.
        if (products != null) {
            return products.size();
        }
        return 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail)
        AppCompatImageView ivThumbnail;
        @BindView(R.id.tv_category_name)
        AppCompatTextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
