/*
 * Lists notices in two layouts: a text-only card when a notice has no cover URL, and a card with a
 * rounded cover image otherwise. Tapping a card opens the notice detail screen. getItemViewType
 * picks 1 or 2 from the cover URL, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills whichever holder it receives. The context and dataList fields come from
 * BaseListsAdapter and must be set by the constructor before binding.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.NoticeBean;
import com.ixmenix.employeebenefitpurchase.module.notice.detail.CompanyNoticeDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class NoticeAdapter extends BaseListsAdapter<RecyclerView.ViewHolder, NoticeBean> {


    public NoticeAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the image layout, so this branch covers type 2.
        if (viewType == 1) {
            View mView = LayoutInflater.from(context).inflate(R.layout.adapter_notice, parent, false);
            return new NoticeViewHolder(mView);
        } else {
            View mView = LayoutInflater.from(context).inflate(R.layout.adapter_notice_img, parent, false);
            return new ImageViewHolder(mView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeBean noticeBean = dataList.get(position);
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).tvTitle.setText(noticeBean.getTitle());
            // The cover loads with rounded corners using the value 6.
            ImageLoader.loadRoundedCircleDefault(context, noticeBean.getCoverUrl(), ((ImageViewHolder) holder).ivHead,6);
            ((ImageViewHolder) holder).tvContent.setText(noticeBean.getSummary());
            ((ImageViewHolder) holder).tvTime.setText(DateUtil.formatTimeToDay(noticeBean.getCreatedAt()));
        } else if (holder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) holder).tvTitle.setText(noticeBean.getTitle());
            ((NoticeViewHolder) holder).tvContent.setText(noticeBean.getSummary());
            ((NoticeViewHolder) holder).tvTime.setText(DateUtil.formatTimeToDay(noticeBean.getCreatedAt()));
        }
        // The notice is looked up again from the holder's layout position at tap time. Its id goes
        // as an int under "id" to the detail screen through the inherited startActivity helper.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataList.get(holder.getLayoutPosition()).getId());
                startActivity(CompanyNoticeDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Only a null cover URL picks the text-only layout; an empty string still returns 2 and
        // goes to the image layout.
        if (dataList.get(position).getCoverUrl() == null) {
            return 1;
        } else {
            return 2;
        }

    }

    /**
     * Holder for notices with a cover, whose image view is found by the iv_notice id.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvContent;
        private AppCompatImageView ivHead;

        public ImageViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvContent = view.findViewById(R.id.tv_content);
            ivHead = view.findViewById(R.id.iv_notice);
        }
    }

    /**
     * Holder for the text-only layout, which also holds a view_red view alongside the title, time
     * and content texts.
     */
    class NoticeViewHolder extends RecyclerView.ViewHolder {
        private View viewRed;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvContent;

        public NoticeViewHolder(View view) {
            super(view);
            viewRed = view.findViewById(R.id.view_red);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
