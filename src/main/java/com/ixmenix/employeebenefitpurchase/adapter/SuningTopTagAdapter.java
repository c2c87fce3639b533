/*
 * Renders one row per CategoryOneListBean name and marks one position as selected by showing that
 * row's indicator view. The host picks the selected position through setSelectIndex, which rebinds
 * every row. A row tap does not change the selection here: it stores the row's current layout
 * position on the bean via setSort and passes the bean to the base adapter's item listener,
 * leaving the selection to the caller.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.List;

public class SuningTopTagAdapter extends BaseListsAdapter<SuningTopTagAdapter.SuningTagViewHolder, CategoryOneListBean> {

    /**
     * Position whose indicator is visible. It starts at 0, so the first row shows as selected
     * until setSelectIndex is called. There is no range check, so a value outside the list marks
     * no row.
     */
    private int selectIndex;

    public SuningTopTagAdapter(Context context, List<CategoryOneListBean>dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public SuningTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_suning_tag,parent,false);
        return new SuningTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuningTagViewHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the row layout does not shift
        // when the selection moves.
        if (selectIndex == position){
            holder.view.setVisibility(View.VISIBLE);
        }else {
            holder.view.setVisibility(View.INVISIBLE);
        }
        holder.tvName.setText(dataList.get(position).getName());
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null){
                // Reads the layout position when the click happens rather than the bound position,
                // so the bean matches the row that was actually tapped.
                CategoryOneListBean bean = dataList.get(holder.getLayoutPosition());
                bean.setSort(holder.getLayoutPosition());
                onItemClickListener.onItem(bean);
            }
        });
    }

    class SuningTagViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvName;
        private View view;

        SuningTagViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName=itemView.findViewById(R.id.tv_name);
            view=itemView.findViewById(R.id.view);
        }
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
