/*
 * Shows second-level categories as selectable tags whose look comes from each bean's select flag.
 * A selected bean gets the orange-outline background and orange text, and the others are gray.
 * Binding a selected bean also records its position in selectIndex. Tapping an unselected row
 * clears the previous bean's flag and sets the tapped one. When an item listener is present, the
 * listener receives the tapped bean and both rows are redrawn.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class SuperTwoClassAdapter extends BaseListsAdapter<SuperTwoClassAdapter.TwoViewHolder, CategoryOneListBean> {

    /**
     * Position of the selected bean, used to find which flag to clear on the next tap. It starts
     * at 0.
     */
    private int selectIndex;

    public SuperTwoClassAdapter(Context context) {
        this.context=context;
        dataList=new ArrayList<>();
    }

    @NonNull
    @Override
    public TwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_super_two,parent,false);
        return new TwoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TwoViewHolder holder, int position) {
        CategoryOneListBean bean=dataList.get(position);
        if (bean.isSelect()){
            // selectIndex follows the last selected bean that was bound, so it matches the
            // selected row once that row has been bound.
            selectIndex=position;
            holder.tvClass.setBackgroundResource(R.drawable.shape_f4f5f9_ff8020_r100);
            holder.tvClass.setTextColor(ContextCompat.getColor(context,R.color.color_ff8020));
        }else {
            holder.tvClass.setBackgroundResource(R.drawable.shape_f4f5f9_r100);
            holder.tvClass.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
        }
        holder.tvClass.setText(bean.getName());
        holder.itemView.setOnClickListener(view -> {
            // Tapping the row that is already selected does nothing and does not call the
            // listener.
            if (selectIndex==holder.getLayoutPosition()){
                return;
            }
            dataList.get(selectIndex).setSelect(false);//将上一个设置为未选则
            dataList.get(holder.getLayoutPosition()).setSelect(true);//将当前设置为选中
            if (onItemClickListener != null){
                onItemClickListener.onItem(dataList.get(holder.getLayoutPosition()));
                // selectIndex still holds the old position here, so the old row is redrawn first,
                // then the new row, and only then does selectIndex move. For example, going from 2
                // to a tap on 5 refreshes rows 2 and 5 and leaves selectIndex at 5.
                notifyItemChanged(selectIndex);
                notifyItemChanged(holder.getLayoutPosition());
                selectIndex=holder.getLayoutPosition();
            }
        });
    }

    class TwoViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvClass;

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);

            tvClass=itemView.findViewById(R.id.tv_class);
        }
    }

    /**
     * This sets the index without touching the beans' select flags. During the full rebind that
     * follows, selectIndex is overwritten again by any bean flagged as selected when it is bound.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
