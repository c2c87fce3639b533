/*
 * Shows a row of product pictures for an order's items. It reuses the available-shop row layout
 * but binds only its image. For each position it takes the item from the list given to the
 * constructor, passes the holder and item to the base class's bindClickListener, and loads the
 * product picture with ImageLoader. The row count is the size of that list.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderItemProductListBean;

import java.util.List;

/**
 * @description OrderGoodsItemAdapter
 */
public class OrderGoodsItemAdapter extends BaseListAdapter<OrderItemProductListBean> {
    private Context context;
    private List<OrderItemProductListBean> listBeans;

    public OrderGoodsItemAdapter(Context context, List<OrderItemProductListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout also contains the address badge. This adapter never touches it, so the badge
        // keeps the visibility the layout gives it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_available_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItemProductListBean bean = listBeans.get(position);
        ViewHolder cViewHolder = (ViewHolder) holder;
        // Repeated on every bind so a recycled holder is tied to its current item.
        bindClickListener(cViewHolder, bean);
        ImageLoader.load(context, bean.getProductPic(), cViewHolder.ivICon);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivICon)
        AppCompatImageView ivICon;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
