/*
 * Binds search-result goods into a grid of cards, each with a square image sized from the screen
 * width, the name, a two-decimal price, an original price shown only when it differs, optional tag
 * chips and a background tint chosen by the category id given at construction. Items come from
 * dataList inherited from BaseListsAdapter. The constructor seeds that list empty, so counting and
 * binding have a list to work on before any results arrive. Tapping a card opens
 * ComGoodsDetailActivity with the item's id in a Bundle.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class TwoGoodsAdapter extends BaseListsAdapter<TwoGoodsAdapter.TwoGoodsViewHolder, SearchResultBean.ListBean> {

    /**
     * Category id fixed for the adapter's lifetime. Its only use is choosing the card tint in
     * onBindViewHolder, so every card in one adapter gets the same tint.
     */
    private int classId;

    public TwoGoodsAdapter(Context context, int classId) {
        this.context = context;
        this.classId = classId;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public TwoGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_two_goods, viewGroup, false);
        return new TwoGoodsViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull TwoGoodsViewHolder viewHolder, int position) {
        SearchResultBean.ListBean bean = dataList.get(position);

        // Half the screen width after subtracting 28dp, used as the image height. Example: a
        // 1080px screen at density 3 gives (1080 - 84) / 2 = 498px.
        int screenWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 28.0F)) / 2;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.ivTop.getLayoutParams();
        params.height = screenWidth;
        viewHolder.ivTop.setLayoutParams(params);

        ImageLoader.loadRoundedCircleDefault(context, bean.getPic(), viewHolder.ivTop, 4);
        viewHolder.tvTitle.setText(bean.getName());

        // The price goes through twoDecimalStr and the span builder, while the original price
        // below is appended raw, so the two can show different formatting.
        String str = "¥" + BigDecimalUtils.twoDecimalStr(bean.getPrice());
        TextSpanUtils.getBuilder()
                .append(str)
                .newBigdicemal(viewHolder.tvPrice);

        // The original price is hidden when there is no price or when the price equals the
        // original price, so only a real difference is displayed.
        if (bean.getPrice() == null || bean.getPrice().equals(bean.getOriginalPrice())) {
            viewHolder.tvOldprice.setVisibility(View.GONE);
        } else {
            viewHolder.tvOldprice.setVisibility(View.VISIBLE);
            viewHolder.tvOldprice.setText("¥" + bean.getOriginalPrice());
        }
        // Null and empty tag lists both hide the chip row. Otherwise ViewUtils fills the
        // FlexboxLayout from the tags.
        if (bean.getTags() == null || bean.getTags().isEmpty()) {
            viewHolder.flexboxLayout.setVisibility(View.GONE);
        } else {
            viewHolder.flexboxLayout.setVisibility(View.VISIBLE);
            ViewUtils.setTags(context, viewHolder.flexboxLayout, bean.getTags());
        }
        // The switch has no default, so category ids other than 3, 4, 7 and 9 leave the card at
        // whatever background the layout or an earlier bind gave it.
        switch (classId) {
            case 3:
                viewHolder.cardview.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                break;
            case 4:
                viewHolder.cardview.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_F2FAFB));
                break;
            case 7:
                viewHolder.cardview.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
                break;
            case 9:
                viewHolder.cardview.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_F2F6FB));
                break;
        }
        // The lambda captures this bind's bean. Rebinding a recycled holder replaces the listener,
        // so a tap always opens the item currently shown.
        viewHolder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getId());
            startActivity(ComGoodsDetailActivity.class, bundle);
        });
    }

    /**
     * Caches the views from adapter_two_goods once per holder so binding does no lookups.
     */
    class TwoGoodsViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivTop, ivCar;
        private AppCompatTextView tvTitle, tvPrice, tvOldprice;
        private FlexboxLayout flexboxLayout;
        private CardView cardview;

        public TwoGoodsViewHolder(View view) {
            super(view);
            ivTop = view.findViewById(R.id.iv_top);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPrice = view.findViewById(R.id.tv_price);
            tvOldprice = view.findViewById(R.id.tv_oldprice);
            ivCar = view.findViewById(R.id.iv_car);
            cardview = view.findViewById(R.id.cardview);
            flexboxLayout = view.findViewById(R.id.flex_tag);
        }
    }
}
