/*
 * Lays out first-level categories as a grid of icon-and-name cells, sizing both the icon and the
 * cell width from how many categories there are. The constructors store the context and put the
 * list in the base class's dataList. Those that take a list compute the sizes at once, and the one
 * without a list leaves that to the first bind. onBindViewHolder applies the sizes, fills the name
 * and icon, and reports clicks with the position and category id to an optional OnClassJump
 * listener.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级分类
 */
public class HorClassesAdapter extends BaseListsAdapter<HorClassesAdapter.ClassViewHolder, CategoryOneListBean> {


    private OnClassJump onClassJump;
    /**
     * width is the icon's side in pixels and itemWidth is the cell width. A width of 0 means the
     * sizes are not yet computed.
     */
    private int width, itemWidth;
    private Context context;

    /**
     * Starts with an empty list and leaves the sizes unset, so onBindViewHolder computes them with
     * calculation when the first row is bound.
     */
    public HorClassesAdapter(Context context) {
        dataList = new ArrayList<>();
        this.context = context;
    }

    public HorClassesAdapter(Context context, List<CategoryOneListBean> tempList) {
        this.context = context;
        this.dataList = tempList;
        calculation();
    }

    /**
     * Uses the benefit sizing, where every icon is 36dp whatever the count.
     */
    public HorClassesAdapter(Context context, int opType, List<CategoryOneListBean> tempList) {
        this.context = context;
        this.dataList = tempList;
        calculationBenefit();
    }

    /**
     * Up to 8 categories, except exactly 5, fit four per screen width with 53dp icons; exactly 5
     * or more than 8 fit five per width with 45dp icons. For example, on a 1080px-wide screen, 6
     * items give 270px cells and 5 items give 216px cells.
     */
    private void calculation() {
        int size = dataList.size();
        if (size <= 8 && size != 5) {
            width = DensityUtil.dip2px(context, 53f);
            itemWidth = ScreenUtils.getScreenWidth() / 4;
        } else {
            width = DensityUtil.dip2px(context, 45);
            itemWidth = ScreenUtils.getScreenWidth() / 5;
        }
    }

    /**
     * Uses the same column rule as calculation, but both branches give a 36dp icon, so only
     * itemWidth depends on the count.
     */
    private void calculationBenefit() {
        int size = dataList.size();
        if (size <= 8 && size != 5) {
            width = DensityUtil.dip2px(context, 36f);
            itemWidth = ScreenUtils.getScreenWidth() / 4;
        } else {
            width = DensityUtil.dip2px(context, 36f);
            itemWidth = ScreenUtils.getScreenWidth() / 5;
        }
    }

    @NonNull
    @Override
    public ClassViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_banner_child_class, viewGroup, false);
        return new ClassViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, final int i) {
        final CategoryOneListBean data = dataList.get(i);
        // Lazy sizing for the list-less constructor. It uses calculation, not calculationBenefit,
        // and reads dataList's size at the moment of this bind.
        if (width == 0) {
            calculation();
        }
        // The cast requires iv_head to sit in a LinearLayoutCompat in the row layout. Setting the
        // height equal to the width makes the icon square.
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) holder.ivHead.getLayoutParams();
        params.width = params.height = width;
        holder.ivHead.setLayoutParams(params);
        // This cast requires the RecyclerView to use a GridLayoutManager. The computed cell width
        // replaces the width the layout declares, so 4 or 5 cells share the screen width.
        GridLayoutManager.LayoutParams p = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        p.width = itemWidth;
        holder.itemView.setLayoutParams(p);
        holder.tvName.setText(data.getName());
        ImageLoader.load(context, data.getIcon(), holder.ivHead);
        // The listener captures the position passed to this bind and the bean's id. With no
        // OnClassJump set, clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onClassJump != null) {
                onClassJump.onItem(i, data.getId());
            }
        });
    }

    public void setOnClassJump(OnClassJump onClassJump) {
        this.onClassJump = onClassJump;
    }


    /**
     * Looks up its two views once, so later binds do not search the view tree again.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead;

        private AppCompatTextView tvName;

        public ClassViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Receives the clicked position and the category's id.
     */
    public interface OnClassJump {
        void onItem(int pos, int id);
    }
}
