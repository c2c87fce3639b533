/*
 * Shows a list of product categories, one row each, with the category name and an icon image
 * loaded from the bean's icon value. RecyclerView asks onCreateViewHolder for rows inflated from
 * the category item layout, then onBindViewHolder fills a row from the list entry at that
 * position.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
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
import com.ixmenix.employeebenefitpurchase.bean.ProductCategoryListBean;

import java.util.List;

public class CommClassifyCategoryAdapter extends BaseListAdapter<ProductCategoryListBean> {
    private Context context;
    private List<ProductCategoryListBean> categoryList;

    public CommClassifyCategoryAdapter(Context context, List<ProductCategoryListBean> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comm_classify_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The list kept from the constructor is read directly, so position must be below its size,
        // which getItemCount reports.
        ProductCategoryListBean bean = categoryList.get(position);
        bindClickListener(vh, bean);

        vh.tvName.setText(bean.getName());
        // Loading goes through the app's ImageLoader with the adapter's stored context rather than
        // the parent's.
        ImageLoader.load(context, bean.getIcon(), vh.ivIcon);
    }

    @Override
    public int getItemCount() {
        // A null list would fail here, so the constructor needs a non-null list.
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
