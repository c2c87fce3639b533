/*
 * Lists curated products from a list the caller passes in, which is kept by reference, so changes
 * show once the adapter is notified. Each bind registers the row's click through the base class's
 * bindClickListener and sets the image height from the screen width. It then loads the image and
 * fills the price, the name and the original price.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsRecListBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.List;

/**
 * @describe 好物精选 商品列表——适配器
 */
public class CosmeticsPickAdapter extends BaseListAdapter<CosmeticsRecListBean.ProductListBean> {
    private Context context;
    private List<CosmeticsRecListBean.ProductListBean> productListBeans;

    /**
     * Keeps the caller's list itself, with no copy. getItemCount reads its size, so a null list
     * fails on the first count.
     */
    public CosmeticsPickAdapter(Context context, List<CosmeticsRecListBean.ProductListBean> productListBeans) {
        this.context = context;
        this.productListBeans = productListBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cosmeticspick_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CosmeticsRecListBean.ProductListBean productListBean = productListBeans.get(position);
        bindClickListener(viewHolder, productListBean);
        // Half of the screen width after 36 dp is taken off, using integer division. For example,
        // if dip2px returns 108 on a 1080-pixel screen, the height is (1080 - 108) / 2 = 486
        // pixels.
        int itemWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 36.0F)) / 2;
        // The cast needs iv_top's parent in item_cosmeticspick_shop to be a ConstraintLayout.
        // setLayoutParams is needed so the new height triggers a layout pass.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.ivIcon.getLayoutParams();
        layoutParams.height = itemWidth;
        viewHolder.ivIcon.setLayoutParams(layoutParams);
        ImageLoader.loadRoundedCircleDefault(context, productListBean.getPic(), viewHolder.ivIcon, 4);
        String price = "¥" + BigDecimalUtils.twoDecimalStr(productListBean.getPrice());
        // The formatted price goes through TextSpanUtils' builder, and newBigdicemal is given
        // tvPrice as its target.
        TextSpanUtils.getBuilder().append(price).newBigdicemal(viewHolder.tvPrice);
        viewHolder.tvName.setText(productListBean.getName());
        // tvPriceRaw is set to VISIBLE or GONE on every bind, so a reused holder never keeps a
        // previous product's state. Its text puts the original price straight after ¥, without
        // twoDecimalStr.
        if (productListBean.getPrice() != productListBean.getOriginalPrice()) {
            viewHolder.tvPriceRaw.setVisibility(View.VISIBLE);
            viewHolder.tvPriceRaw.setText("¥" + productListBean.getOriginalPrice());
        } else {
            viewHolder.tvPriceRaw.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return productListBeans.size();
    }

    /**
     * The fields are package-visible because the binding class assigns them directly.
     * ButterKnife.bind finds CosmeticsPickAdapter$ViewHolder_ViewBinding by name and runs it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_title)
        AppCompatTextView tvName;
        @BindView(R.id.tv_price)
        AppCompatTextView tvPrice;
        @BindView(R.id.tv_oldprice)
        AppCompatTextView tvPriceRaw;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
