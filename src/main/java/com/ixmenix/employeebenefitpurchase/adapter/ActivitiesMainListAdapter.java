/*
 * Displays activities as RecyclerView rows with cover, theme, sign-up count and fee, plus a
 * sign-up state worked out by comparing the current time with the bean's sign-up begin and end
 * times. Rows that have not opened yet, or are still open, start a GreenDownTimerView countdown
 * and register it in a shared map. setDataList and the public stopTimer walk that map, stop each
 * registered countdown and empty it, so old timers are halted before new rows are bound.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesListBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;
import com.ixmenix.employeebenefitpurchase.view.GreenDownTimerView;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesMainListAdapter extends BaseListsAdapter<ActivitiesMainListAdapter.ActivitiesViewHolder, ActivitiesListBean.ListBean> {

    /**
     * Countdowns currently in use, keyed by the timer view's hashCode; rebinding a recycled holder
     * puts the same view object under the same key, so the entry is overwritten rather than added
     * twice.
     */
    private SparseArray<GreenDownTimerView> countDownMap = new SparseArray<>();

    public ActivitiesMainListAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }
    @Override
    public void setDataList(List<ActivitiesListBean.ListBean> dataList) {
        // The list starts empty, so the first load skips this step; on later loads the countdowns
        // registered for the old rows are stopped before the new list replaces the reference.
        if (!this.dataList.isEmpty()){
            this.dataList.clear();
            stopTimer();
        }
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ActivitiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_activities_main, parent, false);
        return new ActivitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivitiesViewHolder holder, int position) {
        ActivitiesListBean.ListBean listBean = dataList.get(position);
        ImageLoader.loadRoundedCircleDefault(context, listBean.getProductAlbumPics(), holder.ivHead, 8);
        holder.tvTitle.setText(listBean.getTheme());
        String applyNum = listBean.getApplyNum() + "人已经报名";
        holder.tvNum.setText(applyNum);
        String priceStr = "\u00A5" + BigDecimalUtils.twoDecimalStr(listBean.getSignUpFee());
        TextSpanUtils.getBuilder()
                .append(priceStr)
                .newBigdicemal(holder.tvPrice);

        // Milliseconds since sign-up opened: positive once sign-up has begun, zero or negative
        // before. Example: begin at 10:00:00 and current time 09:58:00 give -120000, so the
        // not-started branch counts down 120000 ms.
        long now = System.currentTimeMillis() - listBean.getSignUpBeginTime();
        if (now>0) {
            // Milliseconds left until sign-up closes; zero or less selects the ended branch.
            long l = listBean.getSignUpEndTime() - System.currentTimeMillis();
            if (l > 0) {
                //计时
                holder.tvEnd.setVisibility(View.VISIBLE);
                holder.timer.setVisibility(View.VISIBLE);
                holder.timer.initLeftTime(l);
                holder.tvEnd.setText("距报名截止");
                holder.tvSignup.setText("了解详情");
                holder.tvSignup.setBackgroundResource(R.drawable.shape_gradient_btn);
                // Only rows with a running countdown are registered, so stopTimer can reach them
                // later.
                countDownMap.put(holder.timer.hashCode(), holder.timer);
            } else {
                //已结束
                holder.tvEnd.setVisibility(View.GONE);
                holder.timer.setVisibility(View.GONE);
                holder.tvSignup.setText("已结束");
                holder.tvSignup.setBackgroundResource(R.drawable.shape_c5c5c5_r5);
            }
        }else {
            //距离开始
            holder.tvEnd.setVisibility(View.VISIBLE);
            holder.timer.setVisibility(View.VISIBLE);
            // Here now is zero or negative, so its absolute value is the time until sign-up opens;
            // now equal to 0 also lands here, with a zero countdown.
            holder.timer.initLeftTime(Math.abs(now));
            countDownMap.put(holder.timer.hashCode(), holder.timer);
            holder.tvEnd.setText("距报名开始");
            holder.tvSignup.setText("未开始");
            holder.tvSignup.setBackgroundResource(R.drawable.shape_c5c5c5_r5);
        }
        // The position is read with getLayoutPosition when the click happens rather than captured
        // at bind time, so the item passed to onItem matches the row's current place.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener!=null)
                onItemClickListener.onItem(dataList.get(holder.getLayoutPosition()));
        });
    }

    public void stopTimer(){
        // Keys are hash codes, not positions, so entries are reached by index through keyAt. A
        // timer whose getTimer is null is skipped. The map is emptied afterwards so later binds
        // start with no entries.
        if(countDownMap!=null && countDownMap.size()>0){
            for (int i = 0; i < countDownMap.size(); i++) {
                GreenDownTimerView timerView = countDownMap.get(countDownMap.keyAt(i));
                if (timerView!=null && timerView.getTimer()!=null){
                    timerView.stopTimeCount();
                }
            }
            countDownMap.clear();
        }
    }

    /**
     * Holds the row's views, looked up once by id when the holder is created and reused on every
     * rebind.
     */
    public class ActivitiesViewHolder extends RecyclerView.ViewHolder{
        private AppCompatImageView ivHead;
        private AppCompatTextView tvNum;
        private AppCompatTextView tvTitle;
        private GreenDownTimerView timer;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvSignup;
        private AppCompatTextView tvEnd;

        public ActivitiesViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTitle = itemView.findViewById(R.id.tv_title);
            timer = itemView.findViewById(R.id.timer);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvSignup = itemView.findViewById(R.id.tv_signup);
            tvEnd = itemView.findViewById(R.id.tv_end);
        }
    }
}
