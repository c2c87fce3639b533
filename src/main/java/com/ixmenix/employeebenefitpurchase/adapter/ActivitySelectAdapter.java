/*
 * Renders filter chips from ActivitiesScreenBean.ScreenBean items, sized so that three chips share
 * a row. Selection is kept in each bean's select flag inside the data list passed in, not in the
 * adapter. A tap clears the flag on every other item, toggles the tapped one and then rebinds the
 * whole list. After any tap, at most one chip is selected.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesScreenBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.List;

public class ActivitySelectAdapter extends BaseListsAdapter<ActivitySelectAdapter.ActivitySelectViewHolder, ActivitiesScreenBean.ScreenBean> {

    private OnItemListener onItemListener;
    private int mCurrentPosition = -1;

    public ActivitySelectAdapter(Context context,  List<ActivitiesScreenBean.ScreenBean> dataList) {
        this.context = context;
        // The list is held by reference, so flag changes made by taps are visible to whoever
        // passed it in.
        this.dataList=dataList;
    }

    public void setPosition(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ActivitySelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_textview, parent, false);
        return new ActivitySelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivitySelectViewHolder holder, int position) {
        ActivitiesScreenBean.ScreenBean classListChildBean = dataList.get(position);
        holder.textView.setText(classListChildBean.getName());

        AppCompatTextView tvName = holder.textView;

        int dis = DensityUtil.dip2px(context,3);
        int dis10 = DensityUtil.dip2px(context,10);

        // Three chips share the width left after 110dp is reserved; e.g. on a 1080px screen at
        // density 3, (1080 - 330) / 3 = 250px per chip.
        int width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context,110)) / 3;
        int height = DensityUtil.dip2px(context,30);

        tvName.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 3dp side margins and a 10dp bottom margin space the chips; the explicit width and height
        // then replace the WRAP_CONTENT given to the constructor.
        layoutParams.setMargins(dis, 0, dis, dis10);
        layoutParams.width = width;
        layoutParams.height = height;
        tvName.setLayoutParams(layoutParams);

        // Both branches set background and text color, so a reused holder never keeps the look of
        // its previous item.
        if(classListChildBean.isSelect()){
            tvName.setBackgroundDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_screen_select));
            tvName.setTextColor(ContextCompat.getColor(context,R.color.color_FF4329));
        }else {
            tvName.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.shape_d5d5d5_ffffff_4));
            tvName.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
        }

        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every other item first makes the list single-choice; tapping an already
                // selected chip turns it off, leaving none selected.
                for (int i = 0; i < dataList.size(); i++) {
                    if(i != position){
                        dataList.get(i).setSelect(false);
                    }
                }
                if (classListChildBean.isSelect()) {
                    classListChildBean.setSelect(false);
                }else {
                    classListChildBean.setSelect(true);
                }
                // A full refresh is needed because the previously selected row, wherever it is,
                // must redraw too.
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onClick(View view, int position);
    }

    class ActivitySelectViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView textView;

        public ActivitySelectViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);
        }
    }

}
