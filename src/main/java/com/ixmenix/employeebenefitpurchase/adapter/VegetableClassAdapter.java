/*
 * Shows category entries as an icon plus a name and reports taps to an optional OnClassJump
 * listener, passing the row position and the category id. One constructor starts with an empty
 * list; the other adopts the caller's list.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜场分类
 */

public class VegetableClassAdapter extends BaseListsAdapter<VegetableClassAdapter.ClassViewHolder, CategoryOneListBean> {

    /**
     * Both onCreateViewHolder and onBindViewHolder read this field, which is set by either
     * constructor.
     */
    private Context context;
    private int width;
    private OnClassJump onClassJump;

    public VegetableClassAdapter(Context context) {
        this.dataList = new ArrayList<>();
        this.context = context;
    }

    /**
     * The caller's list object is used directly rather than copied, so later changes to that list
     * change what the adapter reads.
     */
    public VegetableClassAdapter(Context context, List<CategoryOneListBean> categoryOneListBeans) {
        this.context = context;
        this.dataList = categoryOneListBeans;
    }

    /**
     * The listener can be replaced at any time. Because the click handler reads the field when the
     * tap happens, the current listener receives the tap.
     */
    public void setOnClassJump(OnClassJump onClassJump) {
        this.onClassJump = onClassJump;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vegetable_class, parent, false));
    }

    @Override
    public void onBindViewHolder(VegetableClassAdapter.ClassViewHolder holder, int position) {
        CategoryOneListBean bean = dataList.get(position);
        holder.tvName.setText(bean.getName());
        ImageLoader.load(context, bean.getIcon(), holder.ivHead);
        // Both position and bean are captured at bind time. A tap reports the values from the last
        // bind of this row, and it does nothing while no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (onClassJump != null) {
                onClassJump.onItem(position, bean.getId());
            }
        });
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {

        private androidx.appcompat.widget.AppCompatImageView ivHead;
        private androidx.appcompat.widget.AppCompatTextView tvName;

        public ClassViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvName = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Called with the row position and the category id of the tapped entry.
     */
    public interface OnClassJump {
        void onItem(int pos, int id);
    }

}
