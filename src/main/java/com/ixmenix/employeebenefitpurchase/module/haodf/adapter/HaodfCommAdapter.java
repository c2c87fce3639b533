/*
 * Binds a list of ProductBean items into goods cards, each with a square rounded image, a name, a
 * current price and a struck-through original price, sized so that count cards fit across the
 * screen. The constructors fill the context and dataList fields inherited from BaseListsAdapter.
 * onCreateViewHolder inflates the card and raises it with a translation Z when type is 0.
 * onBindViewHolder derives the image size from the screen width and count, formats both prices,
 * and sets a click listener that opens ComGoodsDetailActivity with the product id.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.RegularUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;
import com.wuhenzhizao.sku.utils.ScreenUtils;

import java.util.List;

public class HaodfCommAdapter extends BaseListsAdapter<HaodfCommAdapter.ViewHolder, ProductBean> {

    /**
     * Cards per row; it is the divisor for the image width in onBindViewHolder.
     */
    private float count;
    /**
     * -1 gives the default card; only the value 0 is checked, in onCreateViewHolder.
     */
    private int type = -1;

    public HaodfCommAdapter(Context context, List<ProductBean> dataList, float count) {
        // Delegates with type -1, so cards created through this constructor get no extra
        // translation Z.
        this(context, dataList,count, -1);
    }

    public HaodfCommAdapter(Context context, List<ProductBean> dataList, float count, int type) {
        this.context = context;
        this.dataList = dataList;
        this.count = count;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_haodf_comm, parent, false);
        if (type == 0) {
            view.findViewById(R.id.card_goods).setTranslationZ(3);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductBean bean = dataList.get(position);
        // The screen width loses 15dp on each side, then 15dp twice more for every card. For
        // example, with a 1080px screen where 15dp is 45px and count 2: 1080 - 90 - 180 = 810.
        float itemWidth = ((ScreenUtils.getScreenWidth(holder.itemView.getContext()) - ScreenUtils.dp2Px(holder.itemView.getContext(), 15) * 2)) - ScreenUtils.dp2Px(holder.itemView.getContext(), 15) * 2 * count;

        // The cast binds to itemWidth only, so the float quotient can still have a fraction, e.g.
        // 810 / 2 = 405.0 but 800 / 3 = 266.67; the next line truncates it.
        itemWidth = (int) itemWidth / count;

        itemWidth = (int)itemWidth;
        // The image is forced square at that width; the cast requires the icon's parent to be a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)holder.ivShopGoodsIcon.getLayoutParams();
        layoutParams.height = (int) itemWidth;
        layoutParams.width = (int) itemWidth;

        holder.ivShopGoodsIcon.setLayoutParams(layoutParams);

        ImageLoader.loadRoundedCircleDefault(context, bean.getPic(), holder.ivShopGoodsIcon, 6);
        holder.tvShopGoodsName.setText(bean.getName());

        // When RegularUtils.isFloatZero accepts the two-decimal string, the price is shown as its
        // truncated integer, so 12.0 becomes ¥12. Otherwise the two-decimal string is appended
        // through TextSpanUtils and applied to the view.
        if (RegularUtils.isFloatZero(BigDecimalUtils.twoDecimalStr(bean.getPrice()))) {
            String form = "¥" + (int) bean.getPrice();
            holder.tvShopGoodsPrice.setText(form);
        } else {
            String shopPrice = "¥" + BigDecimalUtils.twoDecimalStr(bean.getPrice());
            TextSpanUtils.getBuilder()
                    .append(shopPrice)
                    .newBigdicemal(holder.tvShopGoodsPrice);
        }

        // The original price follows the same two branches as the current price.
        if (RegularUtils.isFloatZero(BigDecimalUtils.twoDecimalStr(bean.getOriginalPrice()))) {
            String form = "¥" + (int) bean.getOriginalPrice();
            holder.tvShopGoodsOldPrince.setText(form);
        } else {
            String shopPrice = "¥" + BigDecimalUtils.twoDecimalStr(bean.getOriginalPrice());
            TextSpanUtils.getBuilder()
                    .append(shopPrice)
                    .newBigdicemal(holder.tvShopGoodsOldPrince);
        }

        // The strike-through flag is OR-ed into the existing paint flags, so other flags are kept;
        // it is set on every bind and never cleared.
        holder.tvShopGoodsOldPrince.getPaint().setFlags(holder.tvShopGoodsOldPrince.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // bean is captured for this bind, so a recycled card opens the product it currently shows.
        holder.cardGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.cardGoods.getContext(), ComGoodsDetailActivity.class);
                // NEW_TASK lets startActivity succeed even when the card's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putLong("id", bean.getId());
                intent.putExtra("PARAMS_BUNDLE", bundle);
                holder.cardGoods.getContext().startActivity(intent);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_goods)
        CardView cardGoods;
        @BindView(R.id.iv_shop_goods_icon)
        AppCompatImageView ivShopGoodsIcon;
        @BindView(R.id.tv_shop_goods_name)
        AppCompatTextView tvShopGoodsName;
        @BindView(R.id.tv_shop_goods_price)
        AppCompatTextView tvShopGoodsPrice;
        @BindView(R.id.tv_shop_goods_price_old)
        AppCompatTextView tvShopGoodsOldPrince;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
