/*
 * Shows product categories as tiles with an icon and a name, using the item_home_goodstype layout.
 * The caller's list is kept by reference, and both getItemCount and each bind read it directly.
 * Clicks are routed through the base adapter's bindClickListener with the bound bean.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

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
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;

import java.util.List;

public class CosmeticsTypeAdapter extends BaseListAdapter<CategoryOneListBean> {
    private Context context;
    private List<CategoryOneListBean> cosmeticsCategoryList;

    /**
     * No copy is made, so changes to the list show once the adapter is notified. A null list fails
     * at the first getItemCount.
     */
    public CosmeticsTypeAdapter(Context context, List<CategoryOneListBean> cosmeticsCategoryList) {
        this.context = context;
        this.cosmeticsCategoryList = cosmeticsCategoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_goodstype, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CategoryOneListBean cosmeticsCategoryListBean = cosmeticsCategoryList.get(position);
        bindClickListener(viewHolder, cosmeticsCategoryListBean);
        // The name and the icon are both set on every bind, so a recycled tile never shows a
        // previous category.
        viewHolder.tvName.setText(cosmeticsCategoryListBean.getName());
        ImageLoader.load(context, cosmeticsCategoryListBean.getIcon(), viewHolder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return cosmeticsCategoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
