/*
 * Shows browsing history as date sections, each with a header row holding the time followed by one
 * row per product seen. SectionedRecyclerViewAdapter turns adapter positions into section and item
 * indexes through getSectionCount and getItemCountForSection. This adapter binds headers and
 * product rows from its dataList of HistoryBean. setDataList replaces the whole list and redraws
 * it, while addDataList appends sections and tells the view only the inserted range. Sections have
 * no footers.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.HistoryBean;
import com.ixmenix.employeebenefitpurchase.bean.HistoryGoodsBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrowseHistoryAdapter extends SectionedRecyclerViewAdapter<BrowseHistoryAdapter.HeadViewHolder, BrowseHistoryAdapter.HistoryViewHolder, RecyclerView.ViewHolder> {

    /**
     * Holds one HistoryBean per section, and each bean's getList() supplies that section's product
     * rows.
     */
    private List<HistoryBean> dataList;

    private Context context;

    public BrowseHistoryAdapter( Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself rather than a copy, so a later addDataList appends into that
     * same list.
     */
    public void setDataList(List<HistoryBean> list) {
        this.dataList = list;
        this.notifyDataSetChanged();
    }

    /**
     * Flat positions count one header plus the items of each section, since no section has a
     * footer. For example, existing sections of 2 and 3 items give positionStart = 3 + 4 = 7, and
     * adding one section of 4 items gives itemCount = 5, so rows 7 to 11 are reported as inserted.
     * positionStart must be summed before addAll, or it would include the new sections.
     */
    public void addDataList(List<HistoryBean> list) {
        int positionStart = 0;
        for (HistoryBean bean : dataList) {
            positionStart += 1 + bean.getList().size();
        }
        int itemCount = 0;
        for (HistoryBean bean : list) {
            itemCount += 1 + bean.getList().size();
        }
        this.dataList.addAll(list);
        this.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    protected int getSectionCount() {
        return dataList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        return dataList.get(section).getList().size();
    }

    /**
     * Returning false for every section is why footer creation can return null and why addDataList
     * counts no footer rows.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected BrowseHistoryAdapter.HeadViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_history_date, parent, false);
        return new BrowseHistoryAdapter.HeadViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected BrowseHistoryAdapter.HistoryViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_history_browse, parent, false);
        return new BrowseHistoryAdapter.HistoryViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(BrowseHistoryAdapter.HeadViewHolder holder, int sectionIndex) {
        holder.tvTime.setText(dataList.get(sectionIndex).getTime());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {

    }

    @Override
    protected void onBindItemViewHolder(BrowseHistoryAdapter.HistoryViewHolder holder, int sectionIndex, int itemIndex, int relativePosition) {

        // sectionIndex picks the date group and itemIndex picks the product inside it.
        HistoryBean beans = dataList.get(sectionIndex);
        //列表
        HistoryGoodsBean bean = beans.getList().get(itemIndex);

        ImageLoader.load(context, bean.getProductPic(), holder.ivHead);
        holder.tvTitle.setText(bean.getProductName());
        // Tag views are built in code, so the row's old tags are removed first; otherwise a
        // recycled row would keep the tags of the product it showed before. Each tag is 9sp grey
        // text with 2dp padding on every side and a 3dp right margin. A null or empty tag list
        // hides the whole label strip.
        if (bean.getTags() != null && !bean.getTags().isEmpty()) {
            holder.lvLabel.setVisibility(View.VISIBLE);
            holder.lvLabel.removeAllViews();
            for (int i = 0; i < bean.getTags().size(); i++) {
                TextView textView = new TextView(context);
                textView.setText((CharSequence) bean.getTags().get(i));
                textView.setTextSize(9);
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_999999_stoke));
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                int paddLeft = DensityUtil.dip2px(context ,2.0f);
                int paddTop = DensityUtil.dip2px(context ,2.0f);
                int paddRight = DensityUtil.dip2px(context ,2.0f);
                int paddBottom = DensityUtil.dip2px(context ,2.0f);
                layoutParams.setMargins(0, 0,DensityUtil.dip2px(context ,3.0f), 0);
                textView.setPadding(paddLeft,paddTop,paddRight,paddBottom);
                textView.setLayoutParams(layoutParams);
                holder.lvLabel.addView(textView);
            }
        } else {
            holder.lvLabel.setVisibility(View.GONE);
        }


        holder.tvPrice.setText(bean.getProductPrice());
        // The original price appears only when its text differs from the current price. The check
        // compares strings, so "10.0" and "10.00" count as different.
        if (!bean.getProductPrice().equals(bean.getProductOriginalPrice())) {
            holder.tvOldprice.setVisibility(View.VISIBLE);
            holder.tvOldprice.setText(bean.getProductOriginalPrice());
        } else {
            holder.tvOldprice.setVisibility(View.GONE);
        }
        // A non-empty unit is shown after a slash, so "box" becomes "/box"; an empty or null unit
        // hides the field.
        if (!TextUtils.isEmpty(bean.getUnit())) {
            String unit = "/" + bean.getUnit();
            holder.tvUnit.setVisibility(View.VISIBLE);
            holder.tvUnit.setText(unit);
        } else {
            holder.tvUnit.setVisibility(View.GONE);
        }

//        除了最上下圆角   中间都是直角

        if (itemIndex==0) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_ffffff_radius_ltr6));
        }else if (itemIndex==dataList.get(sectionIndex).getList().size()-1){
            holder.itemView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_ffffff_radius_blr6));
        }else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.color_FFFFFF));
        }


        // Opens the product detail screen, passing the product id under "id" inside the
        // "PARAMS_BUNDLE" bundle.
        holder.itemView.setOnClickListener(view -> {
            //商品详情
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getProductId());
            Intent intent = new Intent(context, ComGoodsDetailActivity.class);
            intent.putExtra("PARAMS_BUNDLE", bundle);
            context.startActivity(intent);
        });
    }


    /**
     * Looks up the product row's views once when the holder is created, so binding does no view
     * searches.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private LinearLayout lvLabel;
        private AppCompatTextView price;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvUnit;
        private AppCompatTextView tvOldprice;
        private AppCompatImageView ivShopcar;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            lvLabel = itemView.findViewById(R.id.lv_label);
            price = itemView.findViewById(R.id.price);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvOldprice = itemView.findViewById(R.id.tv_oldprice);
            ivShopcar = itemView.findViewById(R.id.iv_shopcar);

        }
    }


    /**
     * Holds the date text view of a section header row.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvTime;

        public HeadViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
