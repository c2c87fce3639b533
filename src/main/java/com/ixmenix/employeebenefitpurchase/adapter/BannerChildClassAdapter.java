/*
 * Shows a grid of category icons with their names. Every icon is sized to a square whose side
 * depends on the span count given to the three-argument constructor. Taps go to an OnClassJump
 * listener with the row position and the category id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerChildClassAdapter extends BaseListsAdapter<BannerChildClassAdapter.ClassViewHolder, CategoryOneListBean> {

    /**
     * Read only in the constructor, where it is compared with 5 to choose the icon size.
     */
    private int spanCount;
    /**
     * Side of the square icon in pixels: 45 dp for a span count of 5, 53 dp for any other count,
     * converted by DensityUtil.
     */
    private int width;
    private Context context;
    private OnClassJump onClassJump;

    public BannerChildClassAdapter(Context context) {
        dataList = new ArrayList<>();
        this.context = context;
    }

    public BannerChildClassAdapter(Context context, List<CategoryOneListBean> dataList, int spanCount) {
        this.context = context;
        this.dataList = dataList;
        this.spanCount = spanCount;
        if (spanCount == 5) {
            width = DensityUtil.dip2px(context, 45);
        } else {
            width = DensityUtil.dip2px(context, 53);
        }
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_banner_child_class, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassViewHolder holder, int position) {
        CategoryOneListBean categoryOneListBean = dataList.get(position);
        holder.tvName.setText(categoryOneListBean.getName());
        ImageLoader.load(context, categoryOneListBean.getIcon(), holder.ivHead);
        // The cast assumes the icon's parent is a LinearLayoutCompat. Width and height get the
        // same value, so the icon is square.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) holder.ivHead.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        holder.ivHead.setLayoutParams(layoutParams);
        // The listener receives the position and the bean captured at bind time, not values
        // re-read when the tap happens.
        holder.itemView.setOnClickListener(view -> {
            if (null != onClassJump) {
                onClassJump.onItem(position, categoryOneListBean.getId());
            }
        });
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead;
        private AppCompatTextView tvName;

        public ClassViewHolder(View itemView) {
            super(itemView);
            ivHead = (AppCompatImageView) itemView.findViewById(R.id.iv_head);
            tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Optional; without a listener, taps do nothing.
     */
    public void setOnClassJump(OnClassJump onClassJump) {
        this.onClassJump = onClassJump;
    }

    /**
     * Reports a tapped category as its position in this list and its id.
     */
    public interface OnClassJump {
        void onItem(int position, int classId);
    }
}
