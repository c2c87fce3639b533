/*
 * Fills each banner page with a four-column grid of brands. The page's view is itself a
 * RecyclerView, and every bind gives it a new CommBrandAdapter over that page's brand list. The
 * bottom margin depends on whether more than one page was passed to the constructor.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BannerBrandBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerBrandAdapter extends BannerAdapter<BannerBrandBean, BannerBrandAdapter.BrandViewHolder> {

    private Context context;
    /**
     * Computed once in the constructor from the size of the initial list.
     */
    private boolean hasMore;

    public BannerBrandAdapter(Context context, List<BannerBrandBean> datas) {
        super(datas);
        this.context = context;
        hasMore = datas.size() > 1;
    }

    @Override
    public BrandViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_super_home_class, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindView(BrandViewHolder holder, BannerBrandBean data, int position, int size) {
        // The cast assumes the page sits in a RecyclerView. The bottom margin is 24 dp when there
        // are several pages and 10 dp for a single page, converted to pixels by DensityUtil.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (hasMore) {
            layoutParams.bottomMargin = DensityUtil.dip2px(context, 24);
        } else {
            layoutParams.bottomMargin = DensityUtil.dip2px(context, 10);
        }
        holder.itemView.setLayoutParams(layoutParams);
        // A new adapter and grid on each bind keep a recycled page from showing another page's
        // brands. itemView is cast directly because the page layout's root is a RecyclerView.
        CommBrandAdapter mAdapter = new CommBrandAdapter(context, data.getBrandList());
        ((RecyclerView) holder.itemView).setLayoutManager(new GridLayoutManager(context, 4));
        ((RecyclerView) holder.itemView).setAdapter(mAdapter);
    }

    class BrandViewHolder extends RecyclerView.ViewHolder {
        BrandViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
