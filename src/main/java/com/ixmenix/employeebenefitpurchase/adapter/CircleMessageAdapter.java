/*
 * Binds circle notification entries into rows showing time, sender name, and either the topic text
 * or a product image. Depending on the entry type, a row also shows a like icon or the comment
 * text. Tapping a row opens CircelDetailActivity with the topic id under the key "id", through the
 * inherited startActivity helper.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CircleMessageListBean;
import com.ixmenix.employeebenefitpurchase.module.circle.detail.CircelDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * Description: Circle 消息adapter
 */
public class CircleMessageAdapter extends BaseListsAdapter<CircleMessageAdapter.MessageViewHolder, CircleMessageListBean.ListBean> {

    /**
     * Caches the subviews of adapter_circle_message for reuse when rows are recycled.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvName;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvContent;
        private AppCompatTextView tvCommit;
        private AppCompatImageView ivLike;
        private AppCompatImageView ivProduct;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvCommit = itemView.findViewById(R.id.tv_commit);
            ivLike = itemView.findViewById(R.id.iv_like);
            ivProduct = itemView.findViewById(R.id.iv_product);
        }
    }

    /**
     * Starts with an empty list, so the item count and lookups work before any data is loaded.
     */
    public CircleMessageAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_circle_message, viewGroup, false);
        return new MessageViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        CircleMessageListBean.ListBean bean = dataList.get(position);
        holder.tvTime.setText(DateUtil.formatTimeToDay(bean.getCreateTime()));
        //话题文本
        if (TextUtils.isEmpty(bean.getProductImage())) {
            // With no product image, the topic text is shown. INVISIBLE rather than GONE keeps the
            // unused view's space, so the row height does not change between the two cases.
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.ivProduct.setVisibility(View.INVISIBLE);
            holder.tvContent.setText(bean.getTopicContent());
        } else {
            holder.ivProduct.setVisibility(View.VISIBLE);
            holder.tvContent.setVisibility(View.INVISIBLE);
            ImageLoader.loadRoundedCircleDefault(this.context, bean.getProductImage(), holder.ivProduct, 6);
        }

        // Both indicators are cleared before the type check because holders are recycled. A type
        // other than newLike or newComment shows neither.
        holder.ivLike.setVisibility(View.INVISIBLE);
        holder.tvCommit.setVisibility(View.INVISIBLE);
        holder.tvCommit.setText("");
        holder.tvName.setText(bean.getFromName());
        //点赞
        if ("newLike".equals(bean.getType())) {
            holder.ivLike.setVisibility(View.VISIBLE);
        }
        //评论
        else if ("newComment".equals(bean.getType())) {
            holder.tvCommit.setVisibility(View.VISIBLE);
            holder.tvCommit.setText(bean.getContent());
        }
        // The topic id is read from dataList at tap time through getLayoutPosition, so the detail
        // screen opens for the row's current item.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", dataList.get(holder.getLayoutPosition()).getTopicId());
            startActivity(CircelDetailActivity.class, bundle);
        });

    }
}
