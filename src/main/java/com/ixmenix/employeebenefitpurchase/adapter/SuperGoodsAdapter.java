/*
 * Binds product search results (SearchResultBean.ListBean) into rows showing an image, title,
 * formatted price, an optional struck-through original price, a unit suffix and gray tag chips.
 * The list starts empty and is filled through the base adapter's dataList. Tapping a row opens
 * ComGoodsDetailActivity with the product id under "id". Tapping the cart icon passes the icon's
 * window coordinates and the product id to the registered ShopCarListener.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class SuperGoodsAdapter extends BaseListsAdapter<SuperGoodsAdapter.GoodsViewHolder, SearchResultBean.ListBean> {

    public SuperGoodsAdapter(Context context) {
        this.context=context;
        dataList=new ArrayList<>();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_super_goods,parent,false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        SearchResultBean.ListBean bean=dataList.get(position);
        ImageLoader.load(context,bean.getPic(),holder.ivHead);
        holder.tvTitle.setText(bean.getName());
        // The price is formatted into tvPrice by TextSpanUtils instead of being set as plain text.
        TextSpanUtils.getBuilder()
                .append(bean.getPrice())
                .bigdicemal(holder.tvPrice);

        // The original price is shown only when the price is non-null and differs from it as a
        // string. Equal strings or a null price hide it with GONE, so it takes no space. Because
        // the check compares strings, "10" and "10.00" count as different.
        if (bean.getPrice()!= null&&!bean.getPrice().equals(bean.getOriginalPrice())){
            holder.tvOldprice.setVisibility(View.VISIBLE);
            holder.tvOldprice.setText(bean.getOriginalPrice());
            // OR-ing keeps the paint's existing flags. A recycled holder keeps the strike-through
            // once it is set, and the view is hidden in the branch where no old price is shown.
            holder.tvOldprice.getPaint().setFlags(holder.tvOldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            holder.tvOldprice.setVisibility(View.GONE);
        }

        // A unit of "kg" becomes "/kg". The else branch clears text left over from a recycled row.
        if (!TextUtils.isEmpty(bean.getUnit())){
            holder.tvUnit.setText("/"+bean.getUnit());
        }else {
            holder.tvUnit.setText("");
        }

        // A null tag list and an empty one both hide the tag container.
        if (bean.getTags() != null && !bean.getTags().isEmpty()){
            holder.tvLabel.setVisibility(View.VISIBLE);
            ViewUtils.setGrayTags(context,holder.tvLabel,bean.getTags());
        }else {
            holder.tvLabel.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id",bean.getId());
            startActivity(ComGoodsDetailActivity.class,bundle);
        });

        holder.ivShopcar.setOnClickListener(view -> {
            // getLocationInWindow fills loc with the icon's x at index 0 and y at index 1,
            // relative to the window.
            int[] loc=new int[2];
            view.getLocationInWindow(loc);
            // The listener is read when the click happens, so one set after binding is still used.
            // With no listener set, the tap does nothing.
            ShopCarListener shopCarListener=SuperGoodsAdapter.this.shopCarListener;
            if (shopCarListener != null){
                shopCarListener.onCar(loc,dataList.get(holder.getLayoutPosition()).getId());
            }
        });
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private FlexboxLayout tvLabel;
        private AppCompatTextView price;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvUnit;
        private AppCompatTextView tvOldprice;
        private AppCompatImageView ivShopcar;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);

            ivHead=itemView.findViewById(R.id.iv_head);
            tvTitle=itemView.findViewById(R.id.tv_title);
            tvLabel=itemView.findViewById(R.id.tv_label);
            price=itemView.findViewById(R.id.price);
            tvPrice=itemView.findViewById(R.id.tv_price);
            tvUnit=itemView.findViewById(R.id.tv_unit);
            tvOldprice=itemView.findViewById(R.id.tv_oldprice);
            ivShopcar=itemView.findViewById(R.id.iv_shopcar);
        }
    }

    /**
     * Callback for cart taps: loc holds the icon's window position as [x, y], and productId is the
     * tapped item's id.
     */
    public interface ShopCarListener{
        void onCar(int []loc,long productId);
    }

    private ShopCarListener shopCarListener;

    public void setShopCarListener(ShopCarListener shopCarListener) {
        this.shopCarListener = shopCarListener;
    }
}
