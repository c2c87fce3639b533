/*
 * Lists first-level categories, styling each row by whether its index equals selectIndex. The
 * selected row gets a larger name, the highlight colour and a visible flag; every other row gets
 * the smaller plain style. The caller moves the highlight with setSelectIndex, which redraws every
 * row. Click handling is delegated per row to the base class's bindClickListener.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;

import java.util.List;

public class ApplianceListAdapter extends BaseListAdapter<CategoryOneListBean> {
    private Context context;
    private List<CategoryOneListBean> listOneCategory;
    /**
     * Defaults to 0, so the first row shows as selected until setSelectIndex is called.
     */
    private int selectIndex;
    private boolean isVegetable;

    public ApplianceListAdapter(Context context, List<CategoryOneListBean> listOneCategory) {
        this.context = context;
        this.listOneCategory = listOneCategory;
    }

    public void isVegetable(boolean isVegetable) {
        this.isVegetable = isVegetable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cosmetics_class_one_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        CategoryOneListBean oneData = listOneCategory.get(position);
        bindClickListener(itemHolder, oneData);
        itemHolder.tvName.setText(oneData.getName());
        itemHolder.tvSelectFlag.setBackgroundResource(R.drawable.shape_appliance_class);
        // Both branches set text size, flag visibility and colour, so a recycled holder never
        // carries over the other row's state.
        if (selectIndex == position) {
            // The one-argument setTextSize is in scaled pixels: 15 for the selected row and 13 for
            // the others.
            itemHolder.tvName.setTextSize(15);
            itemHolder.tvSelectFlag.setVisibility(View.VISIBLE);
            itemHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_0400C1));
        } else {
            itemHolder.tvName.setTextSize(13);
            itemHolder.tvSelectFlag.setVisibility(View.GONE);
            itemHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_101010));
        }
    }

    @Override
    public int getItemCount() {
        return listOneCategory.size();
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // A full refresh is needed because both the previously selected row and the newly selected
        // row change appearance.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_select_flag)
        AppCompatTextView tvSelectFlag;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
