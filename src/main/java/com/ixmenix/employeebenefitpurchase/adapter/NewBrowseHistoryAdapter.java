/*
 * Shows browsing history as one flat list in which date header rows and goods rows are
 * interleaved, and each row's isTitle flag picks its view type. getItemViewType feeds both
 * onCreateViewHolder, which inflates a header or goods layout, and isPinnedPosition, which marks
 * header rows for PinnedHeaderAdapter to pin. Goods rows look at their neighbours to pick rounded
 * corners and whether to show the view2 view, so the list must begin with a header. setDataList
 * replaces the whole list, while addDataList appends a page and reports only the inserted range.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.HistoryGoodsBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.ixmenix.employeebenefitpurchase.view.pinnedheader.PinnedHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ File: NewBrowseHistoryAdapter
 * @ Describe: 浏览历史的适配器
 */
public class NewBrowseHistoryAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM_TIME = 0;
    private static final int VIEW_TYPE_ITEM_CONTENT = 1;
    /**
     * After setDataList this holds the caller's list object itself, so addDataList later appends
     * into that same list.
     */
    private List<HistoryGoodsBean> dataList;
    private Context context;

    public NewBrowseHistoryAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    public void setDataList(List<HistoryGoodsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void addDataList(List<HistoryGoodsBean> dataList) {
        // The old size is the first inserted index. For example, with 10 rows and a page of 5,
        // positions 10 to 14 are reported as inserted and the existing rows are not rebound.
        int pos = this.dataList.size();
        int count = dataList.size();
        this.dataList.addAll(dataList);
        notifyItemRangeInserted(pos, count);
    }

    @Override
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == VIEW_TYPE_ITEM_TIME;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM_TIME) {
            return new HeadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history_date, parent, false));
        } else {
            return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history_browse, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // Header rows reuse the same bean type and show only its time text.
            headViewHolder.tvTime.setText(dataList.get(position).getTime());
        } else {
            HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
            HistoryGoodsBean historyGoodsBean = dataList.get(position);
            ImageLoader.load(context, historyGoodsBean.getProductPic(), historyViewHolder.ivHead);
            historyViewHolder.tvTitle.setText(historyGoodsBean.getProductName());
            if (historyGoodsBean.getTags() != null && !historyGoodsBean.getTags().isEmpty()) {
                historyViewHolder.lvLabel.setVisibility(View.VISIBLE);
                ViewUtils.setTags(context, historyViewHolder.lvLabel,historyGoodsBean.getTags());
            }else {
                historyViewHolder.lvLabel.setVisibility(View.GONE);
            }
            historyViewHolder.tvPrice.setText(historyGoodsBean.getProductPrice());
            // Product price must be non-null, since equals is called on it. The original price is
            // shown with a "¥" prefix only when the two strings differ.
            if (!historyGoodsBean.getProductPrice().equals(historyGoodsBean.getProductOriginalPrice())) {
                historyViewHolder.tvOldprice.setVisibility(View.VISIBLE);
                historyViewHolder.tvOldprice.setText("¥" + historyGoodsBean.getProductOriginalPrice());
            } else {
                historyViewHolder.tvOldprice.setVisibility(View.GONE);
            }
            // The unit gets a "/" prefix so it reads after the price, and an empty or null unit
            // hides the view.
            if (!TextUtils.isEmpty(historyGoodsBean.getUnit())) {
                String unit = "/" + historyGoodsBean.getUnit();
                historyViewHolder.tvUnit.setVisibility(View.VISIBLE);
                historyViewHolder.tvUnit.setText(unit);
            } else {
                historyViewHolder.tvUnit.setVisibility(View.GONE);
            }

            // The previous row is read first, so a goods row at position 0 throws
            // IndexOutOfBoundsException. A row right after a header takes the first-in-group
            // drawable even when it is also the last in its group. For rows [header, A, B, header,
            // C], A gets the first-in-group drawable, B gets the last-in-group drawable with view2
            // hidden, and C gets the first-in-group drawable.
            if (dataList.get(position - 1).isTitle()) {
                historyViewHolder.view.setVisibility(View.VISIBLE);
                historyViewHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_ffffff_radius_ltr6));
            } else if (dataList.size() - 1 == position || dataList.get(position + 1).isTitle()) {
                historyViewHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_ffffff_radius_blr6));
                historyViewHolder.view.setVisibility(View.GONE);
            } else {
                historyViewHolder.view.setVisibility(View.VISIBLE);
                historyViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            }

            historyViewHolder.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The product id comes from the bean captured at bind time and travels inside a
                // bundle under the "PARAMS_BUNDLE" extra.
                bundle.putLong("id", historyGoodsBean.getProductId());
                Intent intent = new Intent(context, ComGoodsDetailActivity.class);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for header rows and 1 for goods rows.
        if (dataList.get(position).isTitle()) {
            return VIEW_TYPE_ITEM_TIME;
        } else {
            return VIEW_TYPE_ITEM_CONTENT;
        }
    }

    // time
    class HeadViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvTime;

        public HeadViewHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }

    // goods
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private FlexboxLayout lvLabel;
        private AppCompatTextView price;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvUnit;
        private AppCompatTextView tvOldprice;
        private AppCompatImageView ivShopcar;
        private View view;

        public HistoryViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvTitle = view.findViewById(R.id.tv_title);
            lvLabel = view.findViewById(R.id.tv_label);
            price = view.findViewById(R.id.price);
            tvPrice = view.findViewById(R.id.tv_price);
            tvUnit = view.findViewById(R.id.tv_unit);
            tvOldprice = view.findViewById(R.id.tv_oldprice);
            ivShopcar = view.findViewById(R.id.iv_shopcar);
            this.view = view.findViewById(R.id.view2);
        }
    }
}
