/*
 * Shows a list of first-level categories, one text row per CategoryBean, and highlights the row at
 * selectIndex. The caller supplies the list at construction and later moves the highlight with
 * setSelectIndex, which redraws every row so the old and new selected rows and their neighbours
 * are all restyled. Rows are inflated from adapter_class_home_one_list and their text view is
 * bound through ButterKnife in ViewHolder.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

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
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CategoryBean;

import java.util.List;

public class ClassHomeOneListAdapter extends BaseListAdapter<CategoryBean> {

    private Context context;
    private List<CategoryBean> listOneCategory;
    /**
     * Starts at 0 by Java default, so the first row is drawn as selected until setSelectIndex is
     * called.
     */
    private int selectIndex;

    public ClassHomeOneListAdapter(Context context, List<CategoryBean> listOneCategory) {
        this.context = context;
        this.listOneCategory = listOneCategory;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_class_home_one_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassHomeOneListAdapter.ViewHolder viewHolder = (ClassHomeOneListAdapter.ViewHolder) holder;
        CategoryBean bean = listOneCategory.get(position);
        bindClickListener(viewHolder, bean);
        viewHolder.tvName.setText(bean.getName());


        // Every branch sets text colour, size, boldness and background, because a recycled holder
        // keeps the styling of whatever row it last showed.
        if (selectIndex == position) {
            //选中
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_FF00000));
            viewHolder.tvName.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
            viewHolder.tvName.setTextSize(17);
            viewHolder.tvName.getPaint().setFakeBoldText(true);
        } else {
            //未选中
            if (position == selectIndex - 1) {
                viewHolder.tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_f4f5f9_radius_rb8));
            } else if (position == selectIndex + 1) {
                viewHolder.tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_f4f5f9_radius_rt8));
            } else {
                viewHolder.tvName.setBackgroundColor(context.getResources().getColor(R.color.default_bg));
            }
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_666666));
            viewHolder.tvName.setTextSize(14);
            viewHolder.tvName.getPaint().setFakeBoldText(false);
        }
    }

    @Override
    public int getItemCount() {
        return listOneCategory.size();
    }

    /**
     * A full refresh is used because a change of selection restyles up to six rows: the old and
     * new selected rows and the neighbours of each.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

     class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
