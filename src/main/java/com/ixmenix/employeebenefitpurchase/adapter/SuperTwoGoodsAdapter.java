/*
 * Binds product search results into cards showing a top image, a title, a price and a
 * struck-through original price (both prefixed with ¥), and tag chips. Each card's image height is
 * recomputed from the screen width on every bind. Tapping a card opens ComGoodsDetailActivity with
 * the product id under "id". Tapping the cart icon passes the icon's window position and the
 * product id to the registered ShopCarListener.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class SuperTwoGoodsAdapter extends BaseListsAdapter<SuperTwoGoodsAdapter.TwoGoodsViewHolder, SearchResultBean.ListBean> {

    public SuperTwoGoodsAdapter(Context context) {
       this.context=context;
       dataList=new ArrayList<>();
    }

    @NonNull
    @Override
    public TwoGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_super_two_goods,parent,false);
        return new TwoGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TwoGoodsViewHolder holder, int position) {
        SearchResultBean.ListBean bean=dataList.get(position);
        ImageLoader.load(context,bean.getPic(),holder.ivTop);
        holder.tvTitle.setText(bean.getName());
        // The height is the screen width minus 36dp, halved. For example, a 1080px-wide screen at
        // density 3 gives (1080 - 108) / 2 = 486px. The value is written into the existing layout
        // params, which must be ConstraintLayout params for the cast to hold.
        int height=(ScreenUtils.getScreenWidth()- DensityUtil.dip2px(context,36))/2;
        ((ConstraintLayout.LayoutParams)holder.ivTop.getLayoutParams()).height=height;
        // Here the price is plain text with a ¥ prefix, not formatted through TextSpanUtils.
        holder.tvPrice.setText("¥"+bean.getPrice());
        // The old price shows only when the price is non-null and differs as a string from the
        // original price. Otherwise it is GONE.
        if (bean.getPrice()!= null&&!bean.getPrice().equals(bean.getOriginalPrice())){
            holder.tvOldprice.setVisibility(View.VISIBLE);
            holder.tvOldprice.setText("¥"+bean.getOriginalPrice());
            // Reads the flags from the paint itself and ORs in strike-through, keeping any flags
            // already set.
            holder.tvOldprice.getPaint().setFlags(holder.tvOldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            holder.tvOldprice.setVisibility(View.GONE);
        }

        // With no tags, the container becomes INVISIBLE rather than GONE, so it keeps its space
        // and the card layout stays the same.
        if (bean.getTags() != null && !bean.getTags().isEmpty()){
            holder.flexboxLayout.setVisibility(View.VISIBLE);
            ViewUtils.setTags(context,holder.flexboxLayout,bean.getTags());
        }else {
            holder.flexboxLayout.setVisibility(View.INVISIBLE);
        }
        holder.ivCar.setOnClickListener(view -> {
            int[]loc=new int[2];
            // loc receives the icon's x and y relative to the window.
            view.getLocationInWindow(loc);
            // The listener is read at tap time, so it can be set after binding. With none set, the
            // tap is ignored.
            ShopCarListener shopCarListener=SuperTwoGoodsAdapter.this.shopCarListener;
            if (shopCarListener!= null){
                // Uses the layout position at tap time to pick the product id.
                shopCarListener.onCar(loc,dataList.get(holder.getLayoutPosition()).getId());
            }
        });

        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id",bean.getId());
            startActivity(ComGoodsDetailActivity.class,bundle);
        });
    }



    class TwoGoodsViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivTop;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvOldprice;
        private AppCompatImageView ivCar;
        private CardView cardview;
        private FlexboxLayout flexboxLayout;

        public TwoGoodsViewHolder(@NonNull View itemView) {
            super(itemView);

            ivTop=itemView.findViewById(R.id.iv_top);
            tvTitle=itemView.findViewById(R.id.tv_title);
            tvPrice=itemView.findViewById(R.id.tv_price);
            tvOldprice=itemView.findViewById(R.id.tv_oldprice);
            ivCar=itemView.findViewById(R.id.iv_car);
            cardview = itemView.findViewById(R.id.cardview);
            flexboxLayout = itemView.findViewById(R.id.flex_tag);
        }
    }

    /**
     * loc is the cart icon's [x, y] window position, and productId is the tapped product's id.
     */
    public interface ShopCarListener{
        void onCar(int[]loc,long productId);
    }

    private ShopCarListener shopCarListener;

    public void setShopCarListener(ShopCarListener shopCarListener) {
        this.shopCarListener = shopCarListener;
    }
}
