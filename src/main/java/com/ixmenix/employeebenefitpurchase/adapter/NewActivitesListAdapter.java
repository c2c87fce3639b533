/*
 * Binds activity list entries to cards that show a cover image, title, city, address, a status
 * label and a date range, and opens a target screen when a card is tapped. onCreateViewHolder
 * inflates each card, and onBindViewHolder fills it from the context and dataList fields that
 * BaseListsAdapter supplies, so the constructor must set both before any binding. A tap reads the
 * entry at the holder's current position and goes either to a web page or to a goods detail
 * screen, depending on the entry's jump type.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.NewActivityListBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * @ File: NewActivitesListAdapter
 * @ Describe: 最新活动类的适配器
 */
public class NewActivitesListAdapter extends BaseListsAdapter<NewActivitesListAdapter.ActiveViewHolder, NewActivityListBean> {

    /**
     * Starts with an empty list so the item count and binding work before any data arrives.
     */
    public NewActivitesListAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public ActiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.adapter_new_activites, parent, false);
        return new ActiveViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ActiveViewHolder holder, final int position) {
        NewActivityListBean newActivityListBean = dataList.get(position);
        ImageLoader.load(context, newActivityListBean.getCoverImg(), holder.ivPic);
        holder.tvTitle.setText(newActivityListBean.getTitle());
        holder.tvLocal.setText(newActivityListBean.getCity());
        holder.tvAddress.setText(newActivityListBean.getAddress());
        // Status must be non-null, since switching on a null String throws. Any value other than
        // the three cases leaves the label as the holder's previous binding left it, because
        // recycled holders keep their old visibility and text.
        switch (newActivityListBean.getStatus()){
            case "draft":
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("未开始");
                break;
            case "over":
                holder.tvStatus.setVisibility(View.GONE);
                break;
            case "normal":
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("进行中");
                break;
        }
        // The start date carries the year and the end date only month and day, so the range reads
        // as one year-qualified span joined by "~".
        String startTime = DateUtil.longToString(newActivityListBean.getStartDate(), "yyyy年MM月dd日");
        String tvLastTime = DateUtil.longToString(newActivityListBean.getEndDate(), "MM月dd日");
        String time = startTime + "~" + tvLastTime;
        holder.tvTime.setText(time);
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The entry is looked up again from the holder's layout position at tap time, not from
            // the bound position, so the tap follows the row if items shift without a rebind.
            if ("h5".equals(dataList.get(holder.getLayoutPosition()).getJumpType())) {
                bundle.putString("url", dataList.get(holder.getLayoutPosition()).getJumpHref());
                startActivity(WebActivity.class, bundle);
            } else if ("productDetail".equals(dataList.get(holder.getLayoutPosition()).getJumpType())) {
                // For product detail the jump href must be a decimal number, or Long.parseLong
                // throws NumberFormatException. Jump types other than these two make the tap do
                // nothing.
                bundle.putLong("id", Long.parseLong(dataList.get(holder.getLayoutPosition()).getJumpHref()));
                startActivity(ComGoodsDetailActivity.class, bundle);
            }
        });
    }

    class ActiveViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivPic;
        private AutoCompleteTextView tvStatus;
        private AppCompatTextView tvLocal;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvAddress;

        public ActiveViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_pic);
            tvStatus = view.findViewById(R.id.tv_status);
            tvLocal = view.findViewById(R.id.tv_local);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvAddress = view.findViewById(R.id.tv_address);
        }
    }
}
