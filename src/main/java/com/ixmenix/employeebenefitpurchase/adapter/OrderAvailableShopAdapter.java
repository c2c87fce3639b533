/*
 * Shows one product picture per cart item in a RecyclerView, plus a badge for items whose address
 * flag is 0. onCreateViewHolder inflates the row and ButterKnife fills the holder's views.
 * onBindViewHolder then reads the item at that position from the list given to the constructor,
 * passes the holder and item to the base class's bindClickListener, and loads the picture.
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
import com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean;

import java.util.List;

/**
 * @description OrderAvailableShopAdapter
 */
public class OrderAvailableShopAdapter extends BaseListAdapter<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> {
    private Context context;
    /**
     * The list is kept by reference, so the row count and contents follow later changes to the
     * same list object.
     */
    private List<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> listCartItems;

    public OrderAvailableShopAdapter(Context context, List<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> listCartItems) {
        this.context = context;
        this.listCartItems = listCartItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_available_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GenerateConfirmOrderBean.ItemsBean.CartItemsBean cartItemsBean = listCartItems.get(position);
        ViewHolder cViewHolder = (ViewHolder) holder;
        // This is done on every bind, so a recycled holder is tied to the item it now shows.
        bindClickListener(cViewHolder, cartItemsBean);
        ImageLoader.load(context, cartItemsBean.getProductPic(), cViewHolder.ivICon);
        // Flag 0 shows the badge and 1 hides it. Any other value leaves the visibility from the
        // holder's previous bind or the layout.
        if (cartItemsBean.getAddressCanBuy() == 0) {
            cViewHolder.ivAddressCanBuy.setVisibility(View.VISIBLE);
            cViewHolder.ivAddressCanBuy.setImageResource(R.mipmap.ic_address_canbuy);
        } else if (cartItemsBean.getAddressCanBuy() == 1) {
            cViewHolder.ivAddressCanBuy.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listCartItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivICon)
        AppCompatImageView ivICon;
        @BindView(R.id.iv_address_canbuy)
        AppCompatImageView ivAddressCanBuy;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
