/*
 * Shows a brand directory in one RecyclerView that mixes three row kinds: a hot-brands block,
 * letter headings and brand rows. getItemViewType reads the kind from each BrandBean, and
 * onCreateViewHolder uses it to pick a layout. onBindViewHolder then tells the rows apart again by
 * the holder's class. scrollToSection jumps to the first row whose first letter matches a tag, but
 * it does nothing until setLayoutManager has been given the list's LinearLayoutManager. Tapping a
 * brand row opens CommClassifyTwoActivity with that brand's id, name and logo.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;

import java.util.ArrayList;
import java.util.List;

public class AllBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setDataLists is called. setDataLists keeps
     * the caller's list by reference and then redraws every row.
     */
    private List<BrandBean> dataLists;
    private Context context;
    private static final int ITEM_HOT = 1;
    private static final int ITEM_TITLE = 2;
    private static final int ITEM_CONTENT = 3;
    /**
     * Used only by scrollToSection; if it was never set, a scroll request is silently dropped.
     */
    private LinearLayoutManager mLayoutManager;

    public AllBrandAdapter(Context context) {
        this.context = context;
        dataLists = new ArrayList<>();
    }

    public void setDataLists(List<BrandBean> dataLists) {
        this.dataLists = dataLists;
        notifyDataSetChanged();
    }

    public void setLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
    }

    /**
     * Scans the rows in order for the first one whose first letter equals tag. For example, tag
     * "B" over rows [hot, "A", Apple, "B", ...] gives index 3. A null or empty list, an empty tag
     * or a tag with no match leaves the list where it is.
     */
    public void scrollToSection(String tag) {
        if (null != dataLists && !dataLists.isEmpty() && !TextUtils.isEmpty(tag)) {
            // 找到当前要滚动的位置
            int targetPosition = -1;
            for (int i = 0, isMax = dataLists.size(); i < isMax; i++) {
                BrandBean mBean = dataLists.get(i);
                if (TextUtils.equals(tag, mBean.getFirstLetter())) {
                    targetPosition = i;
                    break;
                }
            }
            // 滚动到指定位置
            if (targetPosition != -1) {
                if (null != mLayoutManager) {
                    // Offset 0 places the matched row flush with the top edge of the list rather
                    // than merely somewhere on screen.
                    mLayoutManager.scrollToPositionWithOffset(targetPosition, 0);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType; ITEM_CONTENT, and any value other than the two
        // handled cases, falls through to the brand row layout.
        switch (viewType) {
            case ITEM_HOT:
                View hot = LayoutInflater.from(context).inflate(R.layout.adapter_brand_hot, parent, false);
                holder = new HotBannerViewHolder(hot);
                break;
            case ITEM_TITLE:
                View title = LayoutInflater.from(context).inflate(R.layout.adapter_brand_title, parent, false);
                holder = new TitleViewHolder(title);
                break;
            default:
                View content = LayoutInflater.from(context).inflate(R.layout.adapter_brand_content, parent, false);
                holder = new BrandViewHolder(content);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrandBean brandBean = dataLists.get(position);
        if (holder instanceof HotBannerViewHolder) {
            HotBannerViewHolder hotBannerViewHolder = (HotBannerViewHolder) holder;
            // A bean with a non-null but empty hot list still gets this row type, so hiding the
            // group is what collapses the block.
            if (brandBean.getHotbrands().isEmpty()) {
                hotBannerViewHolder.group.setVisibility(View.GONE);
            } else {
                hotBannerViewHolder.group.setVisibility(View.VISIBLE);
                // Each bind builds a new four-column grid and a new CommBrandAdapter over this
                // bean's list, so a recycled holder never keeps the previous bean's brands.
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 4);
                hotBannerViewHolder.rvBrand.setLayoutManager(mLayoutManager);
                CommBrandAdapter commBrandAdapter = new CommBrandAdapter(context, brandBean.getHotbrands());
                hotBannerViewHolder.rvBrand.setAdapter(commBrandAdapter);
            }
        } else if (holder instanceof TitleViewHolder) {
            // The title layout's root view is itself the text view, so itemView is cast directly
            // without any lookup.
            AppCompatTextView tvLetter = (AppCompatTextView) holder.itemView;
            tvLetter.setText(brandBean.getFirstLetter());

        } else {
            BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
            ImageLoader.load(context, brandBean.getLogo(), brandViewHolder.ivBrand);
            brandViewHolder.tvName.setText(brandBean.getName());
            holder.itemView.setOnClickListener(view -> {
                // Reads the bean at click time through getLayoutPosition instead of using the one
                // captured at bind time, so the tap follows the row's current position.
                BrandBean brandBean1 = dataLists.get(holder.getLayoutPosition());
                Bundle bundle = new Bundle();
                bundle.putLong("brandId", brandBean1.getId());
                bundle.putString("classifyName", brandBean1.getName());
                bundle.putString("logoUrl", brandBean1.getLogo());
                bundle.putInt("fromType", 1);
                Intent intent = new Intent(context, CommClassifyTwoActivity.class);
                // All values travel inside one Bundle attached under the PARAMS_BUNDLE extra, with
                // fromType fixed at 1 for this screen.
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks matters: any bean with a non-null hot list becomes the hot row, even
        // if the list is empty. isTitle is only consulted after that, and everything else is a
        // brand row.
        if (dataLists.get(position).getHotbrands() != null) {
            return ITEM_HOT;
        } else if (dataLists.get(position).isTitle()) {
            return ITEM_TITLE;
        } else {
            return ITEM_CONTENT;
        }
    }

    /**
     * Binding uses only rvBrand and group; group toggles the visibility of the block's views
     * together.
     */
    class HotBannerViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView hot;
        private View view1;
        private RecyclerView rvBrand;
        private AppCompatTextView all;
        private View view2;
        private Group group;

        public HotBannerViewHolder(View itemView) {
            super(itemView);
            hot = (AppCompatTextView) itemView.findViewById(R.id.hot);
            view1 = itemView.findViewById(R.id.view1);
            rvBrand = (RecyclerView) itemView.findViewById(R.id.rv_brand);
            all = (AppCompatTextView) itemView.findViewById(R.id.all);
            view2 = itemView.findViewById(R.id.view2);
            group = (Group) itemView.findViewById(R.id.group);
        }
    }


    class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    class BrandViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivBrand;
        private AppCompatTextView tvName;

        public BrandViewHolder(View itemView) {
            super(itemView);
            ivBrand = (AppCompatImageView) itemView.findViewById(R.id.iv_brand);
            tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
