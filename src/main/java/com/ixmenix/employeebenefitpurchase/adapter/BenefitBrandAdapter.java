/*
 * Feeds a banner carousel where each page is a five-column grid of brands. The page's brand list
 * is handed to a fresh BrandAdapter on the page's RecyclerView, with a GridLayoutManager of 5
 * columns. Unlike the class banner, the column count here is fixed.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BannerBrandBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BenefitBrandAdapter extends BannerAdapter<BannerBrandBean, BenefitBrandAdapter.BrandViewHolder> {
    private Context context;
    private boolean hasMore;

    public BenefitBrandAdapter(Context context, List<BannerBrandBean> list) {
        super(list);
        this.context = context;
        // This is true unless the list has exactly one page.
        this.hasMore = list.size() != 1;
    }

    @Override
    public BrandViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.benefit_brand_rv_layout, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindView(BrandViewHolder holder, BannerBrandBean data, int position, int size) {
        // A new adapter and layout manager are built on every bind, so a recycled page never keeps
        // the previous page's brands.
        BrandAdapter brandAdapter = new BrandAdapter(data.getBrandList());
        ((RecyclerView)holder.itemView).setLayoutManager(new GridLayoutManager(context,5));
        ((RecyclerView)holder.itemView).setAdapter(brandAdapter);
        brandAdapter.notifyDataSetChanged();
    }

    class BrandViewHolder extends RecyclerView.ViewHolder {

        BrandViewHolder(View itemView) {
            super(itemView);
        }
    }

}
