/*
 * Shows a row of first-level categories, each cell holding an icon and a name, with every cell's
 * width worked out once in the constructor as a fraction of the screen width. Binding reads one
 * CategoryOneListBean per position from the inherited dataList, forces the cell to that width,
 * loads the icon and sets a tap handler. The tap handler passes the position and the category id
 * to the OnClassJump listener. It reads the listener field only when tapped, so setOnClassJump may
 * be called before or after rows are bound.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.List;

public class HorOneClassesAdapter extends BaseListsAdapter<HorOneClassesAdapter.HorOneViewHolder, CategoryOneListBean> {

    /**
     * Pixel width forced onto every cell at bind time; computed once, so it stays fixed for the
     * adapter's life.
     */
    private int itemWidth;
    private OnClassJump onClassJump;

    public HorOneClassesAdapter(Context context, List<CategoryOneListBean> listBeans) {
        this.context = context;
        this.dataList = listBeans;
        // Four and a half cells span the screen, e.g. 1080 px / 4.5 = 240 px per cell, so four
        // whole cells and half of a fifth fit.
        itemWidth = (int) (ScreenUtils.getScreenWidth() / 4.5);
    }

    public HorOneClassesAdapter(Context context, List<CategoryOneListBean> listBeans, float num) {
        this.context = context;
        this.dataList = listBeans;
        // Takes 15 dp off each side before dividing by num; if 15 dp converts to 45 px on a 1080
        // px screen and num is 4, (1080 - 90) / 4 = 247.5, truncated to 247.
        itemWidth = (int) ((ScreenUtils.getScreenWidth() - com.wuhenzhizao.sku.utils.ScreenUtils.dp2Px(context, 15) * 2) / num);
    }

    @NonNull
    @Override
    public HorOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hor_one_classes, parent, false);
        return new HorOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HorOneViewHolder holder, int position) {
        final CategoryOneListBean listBean = dataList.get(position);

        // The cast holds because the view was inflated against the RecyclerView parent; the width
        // is reapplied on each bind since a recycled view keeps whatever it had.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        holder.itemView.setLayoutParams(layoutParams);

        holder.tvName.setText(listBean.getName());
        ImageLoader.load(context, listBean.getIcon(), holder.ivHead);

        // position is captured at bind time, so the reported index is the one this view had when
        // it was last bound.
        holder.itemView.setOnClickListener(v -> {
            if (onClassJump != null) {
                onClassJump.onItem(position, listBean.getId());
            }
        });

    }

    class HorOneViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead;
        private AppCompatTextView tvName;

        public HorOneViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnClassJump {
        void onItem(int pos, int id);
    }

    public void setOnClassJump(OnClassJump onClassJump) {
        this.onClassJump = onClassJump;
    }

}
