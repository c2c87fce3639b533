/*
 * Shows category chips for the curated product list, one per CategoryListBean, with one chip
 * styled as selected. selectIndex is the only shared state: onBindViewHolder compares each
 * position with it, and setSelectIndex changes it. Clicks go through the base class's
 * bindClickListener.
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
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsRecListBean;

import java.util.List;

public class CosmeticsPickTypeAdapter extends BaseListAdapter<CosmeticsRecListBean.CategoryListBean> {
    /**
     * Defaults to 0, so the first chip is highlighted until setSelectIndex is called. An index
     * outside the list highlights no chip.
     */
    private int selectIndex;
    private Context context;
    private List<CosmeticsRecListBean.CategoryListBean> listBeans;

    public CosmeticsPickTypeAdapter(Context context, List<CosmeticsRecListBean.CategoryListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cosmetics_picktype, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CosmeticsRecListBean.CategoryListBean categoryGoodsTypeBean = listBeans.get(position);
        // Click handling is left to the base adapter, which receives this holder and this bean.
        bindClickListener(viewHolder, categoryGoodsTypeBean);
        viewHolder.tvName.setText(categoryGoodsTypeBean.getName());
        // Both branches set the background and the text colour because holders are recycled;
        // otherwise a chip that was once selected would keep its highlight.
        if (selectIndex == position) {
            viewHolder.tvName.setBackground(context.getResources().getDrawable(R.drawable.shape_bd6e25_d09b4b_r50));
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        } else {
            viewHolder.tvName.setBackground(context.getResources().getDrawable(R.drawable.bg_corners_f4f5f9_50));
            viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Only stores the index. Chips already on screen keep their look until the adapter is notified
     * to rebind them.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
