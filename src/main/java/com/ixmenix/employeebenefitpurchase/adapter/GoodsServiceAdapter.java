/*
 * Binds a list of guarantee services into a RecyclerView. The constructor fixes showDetail once,
 * onCreateViewHolder inflates the matching layout for every row, and onBindViewHolder fills the
 * icon, the title and, where the layout holds one, the description. The list is kept by reference,
 * not copied, so the caller's later changes to it show up at the next rebind.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods' guarantee services (icon and name). With showDetail each row also shows the
 * service's description, as in the guarantee dialog.
 */
public class GoodsServiceAdapter extends BaseListsAdapter<GoodsServiceAdapter.ServiceViewHolder, ComGoodsDetailBean.GuaranteeService> {
    /**
     * Set once at construction, so every row of one adapter uses the same layout and a mix of
     * plain and detailed rows is not possible.
     */
    private final boolean showDetail;

    public GoodsServiceAdapter(Context context, List<ComGoodsDetailBean.GuaranteeService> list, boolean showDetail) {
        this.context = context;
        // A null list is replaced by an empty list, so dataList.get is never called on null.
        this.dataList = list == null ? new ArrayList<>() : list;
        this.showDetail = showDetail;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = showDetail ? R.layout.item_goods_service_detail : R.layout.item_goods_service;
        return new ServiceViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        ComGoodsDetailBean.GuaranteeService service = dataList.get(position);
        ImageLoader.load(context, service.getLogoUrl(), holder.ivIcon);
        holder.tvTitle.setText(service.getName());
        if (holder.tvDesc != null) {
            String desc = service.getDescription();
            // An empty or null description hides the view so no blank gap remains. The text is
            // still set, so a recycled row never keeps an older description.
            holder.tvDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
            holder.tvDesc.setText(desc);
        }
    }

    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivIcon;
        AppCompatTextView tvTitle;
        AppCompatTextView tvDesc;

        ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_service_icon);
            tvTitle = itemView.findViewById(R.id.tv_service_title);
            // Null when the inflated layout has no tv_service_desc view, which is why
            // onBindViewHolder checks it before use.
            tvDesc = itemView.findViewById(R.id.tv_service_desc);
        }
    }
}
