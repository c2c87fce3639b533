/*
 * Binds limited-time-purchase products into rows. Each row has a square image sized so that 3.5 of
 * them fit across the screen after margins, plus the name, tags, price and original price. Tapping
 * a row opens the goods detail screen with that product's id. The list passed to the constructor
 * is used directly as the adapter's data.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.List;

/**
 * @desc 限时购
 */
public class SuningTimeAdapter extends BaseListsAdapter<SuningTimeAdapter.SuningTimeViewHolder, ProductBean> {

    /**
     * Keeps the caller's list by reference, so changes the caller makes to it show after the
     * adapter is notified.
     */
    public SuningTimeAdapter(Context context, List<ProductBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public SuningTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_suning_time, parent, false);

        return new SuningTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuningTimeViewHolder holder, int position) {
        ProductBean bean = dataList.get(position);


        // The side of the square image is (screen width - 30dp) / 3.5, truncated to an int. For
        // example, at 1080px and 3x density, 30dp is 90px and (1080 - 90) / 3.5 = 282.86, which
        // becomes 282px.
        int min = (int) ((ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 30)) / 3.5);

        // The cast requires ivHead's parent in adapter_suning_time to be a ConstraintLayout. Width
        // and height are both set so the image is square.
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) holder.ivHead.getLayoutParams();
        linearParams.width = min;
        linearParams.height = min;
        holder.ivHead.setLayoutParams(linearParams);

        ImageLoader.loadRoundedCircleDefault(context, bean.getPic(), holder.ivHead, 6);
        holder.tvTitle.setText(bean.getName());
        // Tags are passed to ViewUtils.setSuningTimeTag as they are, with no null or empty check
        // here.
        ViewUtils.setSuningTimeTag(context, holder.flexTag, bean.getTags());

        String yuan = "¥" + BigDecimalUtils.twoDecimalStr(bean.getPrice());
        TextSpanUtils.getBuilder()
                .append(yuan)
                .newBigdicemal(holder.tvPrice);

        //显示折扣价
        if (bean.getPrice() != bean.getOriginalPrice()) {
            holder.tvOldprice.setVisibility(View.VISIBLE);
            String yuan1 = "¥" + BigDecimalUtils.twoDecimalStr(bean.getOriginalPrice());
            holder.tvOldprice.setText(yuan1);

        } else {
            holder.tvOldprice.setVisibility(View.GONE);

        }

        // The id is read from dataList at the holder's layout position when the tap happens, not
        // from the bean captured at bind time. It then goes under "id" in the "PARAMS_BUNDLE"
        // extra.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ComGoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("id",dataList.get(holder.getLayoutPosition()).getId());
            intent.putExtra("PARAMS_BUNDLE",bundle);

            context.startActivity(intent);
        });
    }

    /**
     * Caches the row's views. flexTag holds the limited-time tags.
     */
    class SuningTimeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private FlexboxLayout flexTag;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvOldprice;

        public SuningTimeViewHolder(View itemView) {
            super(itemView);
            ivHead = (AppCompatImageView) itemView.findViewById(R.id.iv_head);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
            flexTag = (FlexboxLayout) itemView.findViewById(R.id.flex_tag);
            tvPrice = (AppCompatTextView) itemView.findViewById(R.id.tv_price);
            tvOldprice = (AppCompatTextView) itemView.findViewById(R.id.tv_oldprice);
        }
    }

}
