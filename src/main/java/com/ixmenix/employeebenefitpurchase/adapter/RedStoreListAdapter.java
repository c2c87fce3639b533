/*
 * Shows stores as rows with a cover image, name, per-person spend, tag text and a star rating.
 * Binding reads the RedStoreDetailModel at that position and fills each view. A tap looks up the
 * row's current item again and opens that store's post list using its id. The list lives in the
 * inherited dataList and starts empty.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreDetailModel;
import com.ixmenix.employeebenefitpurchase.module.redstore.post.RedStorePostActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * Purpose：知商店-列表
 */
public class RedStoreListAdapter extends BaseListsAdapter<RedStoreListAdapter.StoreViewHolder, RedStoreDetailModel> {

    public RedStoreListAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_store, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        RedStoreDetailModel redStoreDetailModel = this.dataList.get(position);
        // The last argument is the corner radius for the rounded cover.
        ImageLoader.loadRoundedCircleDefault(context, redStoreDetailModel.getImgUrl(), holder.ivHead, 5);

        holder.tvTitle.setText(redStoreDetailModel.getName());
        // The value is joined as is, with no decimal formatting. For example, a spend of 58 shows
        // "¥58/人".
        String price = "¥" + redStoreDetailModel.getPerCapitaConsumption() + "/人";
        holder.tvMoney.setText(price);

        // Tags are joined with two spaces after each name, including the last one. For example,
        // the tags A and B give "A  B  ". A null or empty list hides the label.
        if (redStoreDetailModel.getTagList() != null && !redStoreDetailModel.getTagList().isEmpty()) {
            holder.tvLabel.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            for (RedStoreDetailModel.TagListBean tagListBean : redStoreDetailModel.getTagList()) {
                stringBuilder.append(tagListBean.getName())
                        .append("  ");
            }

            holder.tvLabel.setText(stringBuilder.toString());
            //星级
            holder.rbStore.setRating(redStoreDetailModel.getStar());
        } else {
            holder.tvLabel.setVisibility(View.GONE);
            // The rating is set in both branches, so a recycled row never keeps a previous store's
            // stars.
            holder.rbStore.setRating(redStoreDetailModel.getStar());
        }

        holder.itemView.setOnClickListener(v -> {
            //商铺发帖列表
            Bundle bundle = new Bundle();
            // The position is read when the click happens, so the id belongs to whatever item sits
            // at this holder's layout position at that time.
            bundle.putLong("storeId", dataList.get(holder.getLayoutPosition()).getId());
            startActivity(RedStorePostActivity.class, bundle);
        });
    }

    /**
     * Keeps the row's five views, found once when the holder is created.
     */
    class StoreViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvMoney;
        private AppCompatTextView tvLabel;
        private RatingBar rbStore;

        public StoreViewHolder(View itemView) {
            super(itemView);
            ivHead = (AppCompatImageView) itemView.findViewById(R.id.iv_head);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
            tvMoney = (AppCompatTextView) itemView.findViewById(R.id.tv_money);
            tvLabel = (AppCompatTextView) itemView.findViewById(R.id.tv_label);
            // The cast requires rb_store in adapter_store to be a RatingBar.
            rbStore = (RatingBar) itemView.findViewById(R.id.rb_store);
        }
    }
}
