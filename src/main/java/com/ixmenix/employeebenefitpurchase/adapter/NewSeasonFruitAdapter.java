/*
 * Shows a list of banner pictures, each either a rounded image or a centred placeholder, and opens
 * a goods detail screen on tap when the banner points at a product. onBindViewHolder relies on the
 * scale type that SeasonViewHolder captures from the inflated layout to undo the placeholder's
 * centring when a recycled holder later gets a real picture.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * @ File: NewSeasonFruitAdapter
 * @ Describe:时令水果的列表适配器
 */
public class NewSeasonFruitAdapter extends BaseListsAdapter<NewSeasonFruitAdapter.SeasonViewHolder, BannerBean> {
    public NewSeasonFruitAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public SeasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.adapter_season_list, parent, false);
        return new SeasonViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(SeasonViewHolder holder, int position) {
        // An empty or null picture URL shows the placeholder, centred, instead of calling the
        // image loader.
        if (TextUtils.isEmpty(dataList.get(position).getPicUrl())) {
            holder.ivGoods.setImageResource(R.mipmap.ic_load_load);
            holder.ivGoods.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            // Without restoring the layout's scale type, a holder that once showed the placeholder
            // would keep CENTER for real pictures.
            holder.ivGoods.setScaleType(holder.defaultScaleType);
            ImageLoader.loadRoundedCircleDefault(context, dataList.get(position).getPicUrl(), holder.ivGoods,8);
        }
        holder.itemView.setOnClickListener(v -> {
            // Only jump type "product" opens a screen, passing hrefId as "id" inside a bundle
            // under the "PARAMS_BUNDLE" extra. Other jump types ignore the tap.
            if ("product".equals(dataList.get(holder.getLayoutPosition()).getJumpType())){
                Bundle bundle = new Bundle();
                bundle.putLong("id",dataList.get(holder.getLayoutPosition()).getHrefId());
                Intent intent = new Intent(context,ComGoodsDetailActivity.class);
                intent.putExtra("PARAMS_BUNDLE",bundle);
                context.startActivity(intent);
            }
        });
    }

    class SeasonViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivGoods;
        private ImageView.ScaleType defaultScaleType;

        public SeasonViewHolder(View view) {
            super(view);
            ivGoods = view.findViewById(R.id.iv_goods);
            // Read once from the inflated layout, before any binding changes it.
            defaultScaleType = ivGoods.getScaleType();
        }
    }
}
