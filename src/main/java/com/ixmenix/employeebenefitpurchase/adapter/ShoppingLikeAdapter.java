/*
 * Binds the "recommended for you" goods (CommGoodsListBean) into cards. Each card has an image
 * whose height is half the screen width less margins, plus the name, tags and price, and the
 * original price when the two differ. Tapping a card opens the goods detail screen through the
 * base class's startActivity helper with the product id. context and dataList are BaseListsAdapter
 * fields; this constructor sets them, starting dataList empty.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CommGoodsListBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * @desc 购物车  为你推荐
 */
public class ShoppingLikeAdapter extends BaseListsAdapter<ShoppingLikeAdapter.LikeViewHolder, CommGoodsListBean> {

    /**
     * Starts with an empty list, so the adapter shows nothing until its data is filled.
     */
    public ShoppingLikeAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public LikeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shop_like, parent, false);

        return new LikeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LikeViewHolder holder, int position) {
        CommGoodsListBean bean = dataList.get(position);


        // Image height for a two-column grid is the screen width minus 28dp, halved. For example,
        // on a 1080px screen at 3x density, 28dp is 84px and (1080 - 84) / 2 = 498px.
        int min = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 28)) / 2;

        // The cast requires ivHead's parent in adapter_shop_like to be a ConstraintLayout. The
        // params are set again so the new height takes effect.
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) holder.ivHead.getLayoutParams();
        linearParams.height = min;
        holder.ivHead.setLayoutParams(linearParams);

        ImageLoader.load(context, bean.getPic(), holder.ivHead);
        holder.tvGoods.setText(bean.getName());

        // The tag flexbox is filled only for a non-null, non-empty list and is hidden otherwise.
        if (bean.getTags() != null && !bean.getTags().isEmpty()) {
            holder.tvLabel.setVisibility(View.VISIBLE);
            ViewUtils.setTags(context, holder.tvLabel, bean.getTags());
        } else {
            holder.tvLabel.setVisibility(View.GONE);
        }

        String yuan = "¥" + BigDecimalUtils.twoDecimalStr(bean.getPrice());
        TextSpanUtils.getBuilder()
                .append(yuan)
                .newBigdicemal(holder.tvPrice);

        //显示折扣价
        if (bean.getPrice() != null && !bean.getPrice().equals(bean.getOriginalPrice())) {
            // The old price is shown only when the price is non-null and equals() finds it
            // different from the original price. A null price always hides it.
            holder.tvOldprice.setVisibility(View.VISIBLE);
            holder.tvOldprice.setText("¥" + BigDecimalUtils.twoDecimalStr(bean.getOriginalPrice()));

        } else {
            holder.tvOldprice.setVisibility(View.GONE);

        }

        // Passes the product id under "id". Unlike ShoppingAdapter, the activity is started
        // through the base class helper rather than by building an Intent here.
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getId());
            startActivity(ComGoodsDetailActivity.class, bundle);
        });
    }

    /**
     * Caches the card's views. tvLabel is a FlexboxLayout that holds the tag views.
     */
    class LikeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead;
        private AppCompatTextView tvGoods;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvOldprice;
        private FlexboxLayout tvLabel;

        public LikeViewHolder(View itemView) {
            super(itemView);
            ivHead = (AppCompatImageView) itemView.findViewById(R.id.iv_top);
            tvGoods = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
            tvLabel = (FlexboxLayout) itemView.findViewById(R.id.flex_tag);

            tvPrice = (AppCompatTextView) itemView.findViewById(R.id.tv_price);
            tvOldprice = (AppCompatTextView) itemView.findViewById(R.id.tv_oldprice);

        }
    }

}
