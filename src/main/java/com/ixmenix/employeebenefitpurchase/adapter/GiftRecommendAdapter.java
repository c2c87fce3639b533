/*
 * Shows gift reminders as one flat list that mixes date header rows with reminder rows, and
 * PinnedHeaderAdapter pins the headers while scrolling. Each GiftBean's isTitle flag decides its
 * row type. getItemViewType reads the flag, onCreateViewHolder inflates item_time_layout or
 * item_gift_layout to match, isPinnedPosition marks header rows as pinned, and onBindViewHolder
 * fills either kind. The caller supplies the list already interleaved; setDataList replaces it and
 * addDataList appends to it.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.GiftBean;
import com.ixmenix.employeebenefitpurchase.module.giftalert.detail.GiftAlertDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.pinnedheader.PinnedHeaderAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class GiftRecommendAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * These are the row type codes returned by getItemViewType: 0 marks a header row with a date
     * label, 1 a reminder row.
     */
    private static final int VIEW_TYPE_ITEM_TIME = 0;
    private static final int VIEW_TYPE_ITEM_CONTENT = 1;
    private List<GiftBean> dataList;
    private Context context;

    public GiftRecommendAdapter(Context context){
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later addDataList calls append into that same
     * list. A null list would fail at the first size call.
     */
    public void setDataList(List<GiftBean> list){
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Notifies only the appended range, so existing rows are not rebound. For example, with 10
     * rows and 5 new ones it reports 5 items inserted starting at position 10.
     */
    public void addDataList(List<GiftBean> list){
        int curSize = dataList.size();
        int newSize = list.size();
        dataList.addAll(list);
        notifyItemRangeInserted(curSize,newSize);
    }

    @Override
    public boolean isPinnedPosition(int i) {
        // A row is pinned exactly when its bean is a header, so pinning always matches the header
        // layout chosen in onCreateViewHolder.
        if (getItemViewType(i)==VIEW_TYPE_ITEM_TIME){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Holder for header rows; binding writes only tvTime.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder{
        private AppCompatTextView tvTime;
        private ConstraintLayout llTime;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            llTime = itemView.findViewById(R.id.llTime);
        }
    }

    /**
     * Holder for reminder rows. Its fields are filled by the ButterKnife binding that
     * ButterKnife.bind triggers in the constructor, so they must stay non-private.
     */
    class GiftRecommendViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvTime)
        AppCompatTextView tvTime;
        @BindView(R.id.tvReason)
        AppCompatTextView tvReason;
        @BindView(R.id.tvRemark)
        AppCompatTextView tvRemark;
        @BindView(R.id.tvAfter)
        TextView tvAfter;
        @BindView(R.id.tvAfterTime)
        TextView tvAfterTime;
        @BindView(R.id.viewOne)
        View viewOne;
        @BindView(R.id.spacer)
        Space space;

        public GiftRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (VIEW_TYPE_ITEM_TIME == i){
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_time_layout, viewGroup, false);
            return new HeadViewHolder(itemView);
        }else {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift_layout, viewGroup, false);
            return new GiftRecommendViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The branch is chosen by holder class, which matches getItemViewType because each view
        // type creates only one holder class.
        if (viewHolder instanceof HeadViewHolder){
            GiftRecommendAdapter.HeadViewHolder headViewHolder = (GiftRecommendAdapter.HeadViewHolder) viewHolder;
            String timeStr = dataList.get(i).getTime();
            // Strips the two status characters from the header text so only the rest of the label
            // is shown. getTime must not return null on a header bean.
            timeStr = timeStr.replace("未","");
            timeStr = timeStr.replace("已","");
            headViewHolder.tvTime.setText(timeStr);
        }else {
            GiftRecommendAdapter.GiftRecommendViewHolder giftRecommendViewHolder = (GiftRecommendAdapter.GiftRecommendViewHolder) viewHolder;
            GiftBean bean = dataList.get(i);
            bean.isRemind();
            // A positive distance draws the row in dark text and shows the count in tvAfterTime
            // with its tvAfter label. Zero or a negative value greys the text and hides both
            // views.
            if (bean.getGiveGiftDistanceNow() > 0){
                giftRecommendViewHolder.tvReason.setTextColor(Color.parseColor("#101010"));
                giftRecommendViewHolder.tvTime.setTextColor(Color.parseColor("#101010"));
                giftRecommendViewHolder.tvRemark.setTextColor(Color.parseColor("#666666"));
                giftRecommendViewHolder.tvAfterTime.setText(bean.getGiveGiftDistanceNow()+"");
                giftRecommendViewHolder.tvAfterTime.setVisibility(View.VISIBLE);
                giftRecommendViewHolder.tvAfter.setVisibility(View.VISIBLE);
            }else {
                giftRecommendViewHolder.tvReason.setTextColor(Color.parseColor("#C4C4C4"));
                giftRecommendViewHolder.tvTime.setTextColor(Color.parseColor("#C4C4C4"));
                giftRecommendViewHolder.tvRemark.setTextColor(Color.parseColor("#C4C4C4"));
                giftRecommendViewHolder.tvAfterTime.setVisibility(View.GONE);
                giftRecommendViewHolder.tvAfter.setVisibility(View.GONE);
            }
            giftRecommendViewHolder.tvReason.setText(bean.getReceiver()+" "+bean.getReason());

            // Position 1 is the first reminder when the list opens with a header at position 0, so
            // its divider and spacer are hidden. Every other reminder row shows them.
            if (i == 1){
                giftRecommendViewHolder.viewOne.setVisibility(View.GONE);
                giftRecommendViewHolder.space.setVisibility(View.GONE);
            }else {
                giftRecommendViewHolder.space.setVisibility(View.VISIBLE);
                giftRecommendViewHolder.viewOne.setVisibility(View.VISIBLE);
            }
            // A null or empty note hides tvRemark, so no blank line remains.
            if (TextUtils.isEmpty(bean.getNote())) {
                giftRecommendViewHolder.tvRemark.setVisibility(View.GONE);
            } else {
                giftRecommendViewHolder.tvRemark.setVisibility(View.VISIBLE);
                giftRecommendViewHolder.tvRemark.setText(bean.getNote());
            }
            giftRecommendViewHolder.tvTime.setText(getDateStr(bean.getGiveTime()));
            //条目点击事件
            viewHolder.itemView.setOnClickListener(v -> {
                // The listener uses the bean captured at bind time instead of re-reading the list
                // on tap. GiftAlertDetailActivity gets its id in a bundle under "PARAMS_BUNDLE".
                Bundle bundle = new Bundle();
                bundle.putLong("id", bean.getId());
                Intent intent = new Intent(context, GiftAlertDetailActivity.class);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            });
        }
    }

    /**
     * Formats epoch milliseconds as a month and a day, each zero-padded to two digits and followed
     * by its Chinese unit character; for example, month 3 and day 5 come out as "03" and "05"
     * before their units. The Formatter is closed in the finally block even if formatting throws.
     */
    private String getDateStr(long time) {
        Calendar oldDate = Calendar.getInstance();
        oldDate.setTimeInMillis(time);

        Formatter formatter = null;
        try {
            formatter = new Formatter(Locale.CHINA);
            StringBuffer sbf = new StringBuffer();
            String tempDate = formatter.format("%1$tm月%1$td日", oldDate).toString();
            return sbf.append(tempDate).toString();
        } finally {
            if (formatter != null)
                formatter.close();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every position's type is read from dataList, so a position beyond the list would throw.
        boolean isTitle = dataList.get(position).isTitle();
        if (isTitle){
            return VIEW_TYPE_ITEM_TIME;
        }else {
            return VIEW_TYPE_ITEM_CONTENT;
        }
    }
}
