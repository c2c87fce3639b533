/*
 * Shows brands as rows of logo and name, one per BrandBean from the list given to the constructor.
 * onBindViewHolder registers the row's click through bindClickListener with the bean, sets the
 * name and hands the logo value to ImageLoader together with the stored context. The list is kept
 * by reference and never replaced, so its size drives getItemCount and callers must notify the
 * adapter themselves after changing it.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.content.Context;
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
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;

import java.util.List;

public class HaodfBrandAdapter extends BaseListAdapter<BrandBean> {

    private Context context;
    /**
     * Holds the brand list despite its name; every position read by onBindViewHolder indexes into
     * it.
     */
    private List<BrandBean> categoryList;

    public HaodfBrandAdapter(Context context, List<BrandBean> brandList) {
        this.context = context;
        this.categoryList = brandList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_haodf_brand, parent, false);
        return new HaodfBrandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HaodfBrandAdapter.ViewHolder viewHolder = (HaodfBrandAdapter.ViewHolder) holder;
        BrandBean bean = categoryList.get(position);
        bindClickListener(viewHolder, bean);
        viewHolder.tvName.setText(bean.getName());
        // The stored context, not the parent's, is passed to the image loader.
        ImageLoader.load(context, bean.getLogo(), viewHolder.ivIcon);

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
