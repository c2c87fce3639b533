/*
 * Feeds a banner carousel where each page is a grid of category entries. Each page's class list
 * goes to a new BannerChildClassAdapter inside a GridLayoutManager, and every page uses one column
 * count taken from the first page. Taps in a child grid come back as a group position and item
 * position and are passed to the single OnClassJump listener set on this adapter, if there is one.
 * Each page gets a 10dp bottom margin only when there is more than one page.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BannerClassBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerClassAdapter extends BannerAdapter<BannerClassBean, BannerClassAdapter.ClassViewHolder> {
    private OnClassJump onClassJump;
    private Context context;
    private int spanCount = 5;
    private boolean hasMore;//是否有多页


    public BannerClassAdapter(Context context, List<BannerClassBean> list) {
        super(list);
        this.context = context;
        // The column count is computed once here from the first page, so later pages of a
        // different size still use this count.
        spanCount = getSpanCout(list);
        // A single page gets no bottom margin, and two or more pages get 10dp below each grid.
        hasMore = list.size() != 1;
    }

    @Override
    public ClassViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_super_home_class, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindView(ClassViewHolder holder, BannerClassBean data, int position, int size) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (hasMore) layoutParams.bottomMargin = DensityUtil.dip2px(context, 10);
        else layoutParams.bottomMargin = DensityUtil.dip2px(context, 0);
        // Holders are recycled, so the margin is written on every bind in both branches rather
        // than only when it is needed.
        holder.itemView.setLayoutParams(layoutParams);

        BannerChildClassAdapter bannerChildClassAdapter = new BannerChildClassAdapter(context, data.getClassLists(), spanCount);
        ((RecyclerView) holder.itemView).setLayoutManager(new GridLayoutManager(context, spanCount));
        ((RecyclerView) holder.itemView).setAdapter(bannerChildClassAdapter);
        // The listener field is read at tap time, so setOnClassJump may be called after pages are
        // bound.
        bannerChildClassAdapter.setOnClassJump((groupPosition, itemPosition) -> {
            if (onClassJump != null) onClassJump.onItem(groupPosition, itemPosition);
        });
    }

    public interface OnClassJump {
        void onItem(int groupPosition, int itemPosition);
    }

    public void setOnClassJump(OnClassJump onClassJump) {
        this.onClassJump = onClassJump;
    }

    /**
     * The list must hold at least one page. The count is 5 columns when the first page has exactly
     * 5 items or more than 8, and 4 otherwise. For example, 10 items give 5 columns, while 8 items
     * or 6 items give 4 columns.
     */
    private int getSpanCout(List<BannerClassBean> list) {
        //返回父布局的spanCout
        int temp = list.get(0).getClassLists().size();
        if (temp > 8 || temp == 5) return 5;
        else return 4;
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {

        ClassViewHolder(View view) {
            super(view);
        }
    }


}
