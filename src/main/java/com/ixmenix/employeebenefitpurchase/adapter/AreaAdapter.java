/*
 * Shows one level of an area picker, where each row has an optional index letter and the area
 * name. A tap reports the area's id and name to the AreaInterface listener, together with a level
 * number. Each tap raises the adapter's stored level by one before it is reported.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AreaBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class AreaAdapter extends BaseListsAdapter<AreaAdapter.AreaViewHolder, AreaBean> {

    /**
     * Set by the host through setLevel, then incremented by every click before it is reported. For
     * example, a stored level of 1 becomes 2, and 2 is the value passed on.
     */
    private int level;
    private Context context;

    public AreaAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_area, parent, false);
        return new AreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaViewHolder holder, int position) {
        AreaBean areaBean = dataList.get(position);
        if (!TextUtils.isEmpty(areaBean.getLatter())) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(areaBean.getLatter());
        } else {
            // INVISIBLE rather than GONE keeps the letter's space, so names stay aligned whether
            // or not a row has a letter.
            holder.tvLetter.setVisibility(View.INVISIBLE);
        }
        holder.tvArea.setText(areaBean.getAreaName());
        holder.itemView.setOnClickListener(view -> {
            if (null != areaInterface) {
                // Id and name are re-read through getLayoutPosition at click time. The prefix ++
                // stores the new level before passing it, so starting from 1, two taps without a
                // setLevel call report 2 and then 3.
                areaInterface.getArea(dataList.get(holder.getLayoutPosition()).getId(), dataList.get(holder.getLayoutPosition()).getAreaName(), ++level);
            }
        });
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvLetter;
        private AppCompatTextView tvArea;

        public AreaViewHolder(View itemView) {
            super(itemView);
            tvLetter = (AppCompatTextView) itemView.findViewById(R.id.tv_letter);
            tvArea = (AppCompatTextView) itemView.findViewById(R.id.tv_area);
        }
    }

    /**
     * Optional; when it is null, taps on rows do nothing.
     */
    private AreaInterface areaInterface;

    public interface AreaInterface {
        void getArea(int id, String name, int level);
    }

    public void setAreaInterface(AreaInterface areaInterface) {
        this.areaInterface = areaInterface;
    }
}
