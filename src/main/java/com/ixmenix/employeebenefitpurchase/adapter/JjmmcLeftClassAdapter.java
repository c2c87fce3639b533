/*
 * Lists first-level categories as text rows. The selected row is drawn in white over a gradient
 * background, and the rest in dark grey with no background. A tap writes the row's position into
 * the tapped CategoryOneListBean's sort field, then hands the bean to the inherited
 * onItemClickListener. The highlight moves through setSelectIndex, which redraws every row.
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

public class JjmmcLeftClassAdapter extends BaseListsAdapter<JjmmcLeftClassAdapter.JjmmcViewHolder, CategoryOneListBean> {

    /**
     * Row drawn as selected; 0 until setSelectIndex is called.
     */
    private int selectIndex;

    public JjmmcLeftClassAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public JjmmcViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_jjmmc_left_class, viewGroup, false);
        return new JjmmcViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JjmmcViewHolder jjmmcViewHolder, int position) {

        jjmmcViewHolder.tvName.setText(dataList.get(position).getName());

        // Text colour and background are both set in each branch, since a recycled row keeps the
        // look of the row it showed before.
        if (selectIndex == position) {
            jjmmcViewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            jjmmcViewHolder.tvName.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_gradient_jjmc));
        } else {
            jjmmcViewHolder.tvName.setBackgroundDrawable(null);
            jjmmcViewHolder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }

        jjmmcViewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {

                // getLayoutPosition is read at tap time, so the bean matches the row's current
                // place even if the list shifted after binding.
                CategoryOneListBean oneListBean = dataList.get(jjmmcViewHolder.getLayoutPosition());
                // Overwrites the bean's sort with the row index, e.g. the third row gives sort 2.
                // The change stays on the bean in dataList, and the listener reads the position
                // from the bean.
                oneListBean.setSort(jjmmcViewHolder.getLayoutPosition());
                onItemClickListener.onItem(oneListBean);

            }
        });

    }

    class JjmmcViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvName;

        public JjmmcViewHolder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Full redraw, so both the previously selected row and the new one restyle.
        notifyDataSetChanged();
    }


}
