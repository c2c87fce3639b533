/*
 * Drives a product list: it inflates one of two row layouts, fills each row from a ProductBean,
 * and handles clicks. Row binding shows the prices, an optional logo, tags and a favourite count,
 * then attaches two listeners. A tap on the favourite area posts the new follow state to the
 * server. The reply is applied to the same bean on the UI thread and the whole list is redrawn. A
 * tap on the row opens the goods detail screen with the product id. Rows come from listData, which
 * setDataList replaces and addDataList extends.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.NetCallBack;
import com.ixmenix.baselib.utils.NetUtil;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavResult;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页列表 适配器
 */

public class ProductStreamAdapter extends BaseListAdapter<ProductBean> {


    /**
     * Used to load images, read colours, start the detail screen and post results back to the UI
     * thread.
     */
    private Activity activity;
    /**
     * Backs getItemCount and binding. It is replaced by setDataList and appended to by
     * addDataList.
     */
    private List<ProductBean> listData;

    /**
     * Only read in onCreateViewHolder, so it has to be set before holders are created. Holders
     * that already exist keep their old layout.
     */
    public void setJjmmcClass(boolean jjmmc) {
        this.isJjmmc = jjmmc;
    }

    private boolean isJjmmc;

    /**
     * The caller's list becomes the backing list as is, so later changes the caller makes to that
     * list show up here after a notify call.
     */
    public ProductStreamAdapter(Activity activity, List<ProductBean> listData, CallBack callBack) {
        this.activity = activity;
        this.listData = listData;
        this.callBack = callBack;
    }

    /**
     * Null when the single-argument constructor is used.
     */
    private CallBack callBack;

    /**
     * The old list is emptied before the new reference is stored, so anyone still holding the old
     * list sees it cleared. A full refresh follows because the row count may change freely.
     */
    public void setDataList(List<ProductBean> listData) {

        if (!this.listData.isEmpty()) {
            this.listData.clear();
        }

        this.listData = listData;

        notifyDataSetChanged();
    }

    /**
     * The start index is read before addAll so only the new rows are announced. For example, with
     * 10 existing rows and 5 new ones, positions 10 to 14 are inserted. An empty list gives a
     * count of 0.
     */
    public void addDataList(List<ProductBean> list) {

        int positionStart = listData.size();

        int itemCount = list.size();

        listData.addAll(list);

        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the ones it needs.
     */
    public interface CallBack {
        default void addGoods(ProductBean bean) {
        }

        default void cancelGoods(ProductBean bean) {
        }
    }

    /**
     * This constructor leaves callBack null and starts with its own empty list.
     */
    public ProductStreamAdapter(Activity activity) {
        this.activity = activity;
        this.listData = new ArrayList<>();
    }

    /**
     * The layout is fixed per holder when it is created, from isJjmmc at that moment.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isJjmmc) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jjmmc_bottom_newprodect, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_bottom_newprodect, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // Declared final because both click listeners below capture this bean and change it later.
        final ProductBean productListBean = listData.get(position);
        // 监听
        bindClickListener(viewHolder, productListBean);

        // The last argument is a corner radius passed to ImageLoader.
        ImageLoader.loadRoundedCircleDefault(activity, productListBean.getPic(), viewHolder.ivIcon, 4);

        viewHolder.tvName.setText(productListBean.getName());

        if (!TextUtils.isEmpty(productListBean.getSubTitle())) {
            viewHolder.tvSubName.setVisibility(View.VISIBLE);
            viewHolder.tvSubName.setText(productListBean.getSubTitle());
        } else {
            viewHolder.tvSubName.setVisibility(View.GONE);
        }

        // The struck-through visitor price appears only when it is strictly greater than the
        // original price. For example, a visitor price of 12 against an original of 9.9 shows
        // "¥12.00" crossed out. Equal or lower values hide it.
        if (productListBean.getVisitorPrice() > productListBean.getOriginalPrice()) {
            //访客价
            viewHolder.tvPriceRaw.setVisibility(View.VISIBLE);
            viewHolder.tvPriceRaw.setText("¥" + NumberUtil.format2Decimal(productListBean.getVisitorPrice()));

            //中划线
            viewHolder.tvPriceRaw.getPaint().setFlags(viewHolder.tvPriceRaw.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.tvPriceRaw.setVisibility(View.GONE);
        }

        //原价
        String priceOrgText = "¥" + NumberUtil.format2Decimal(productListBean.getOriginalPrice());
        // tvPrice always shows the original price formatted to two decimals.
        viewHolder.tvPrice.setText(priceOrgText);

        // The logo view is hidden when iconUrl is null or empty, so recycled rows do not keep a
        // previous logo.
        if (!TextUtils.isEmpty(productListBean.getIconUrl())) {
            viewHolder.ivLogo.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedCircleNoCache(activity, productListBean.getIconUrl(), viewHolder.ivLogo, 2);
        } else {
            viewHolder.ivLogo.setVisibility(View.GONE);
        }

        //优惠价
        String price = "¥" + NumberUtil.format2Decimal(productListBean.getPrice());
        // The discounted price is written into tvPriceHui through the span builder, not with
        // setText.
        TextSpanUtils.getBuilder()
                .append(price)
                .newBigdicemal(viewHolder.tvPriceHui);

        // A null or empty tag list hides the flexbox entirely.
        if (productListBean.getTags() != null && productListBean.getTags().size() > 0) {
            viewHolder.mFlexboxLayout.setVisibility(View.VISIBLE);
            ViewUtils.setNewProductTags(activity, viewHolder.mFlexboxLayout, productListBean.getTags());
        } else {
            viewHolder.mFlexboxLayout.setVisibility(View.GONE);
        }

        // A count of zero or less hides the number, but the heart icon stays visible.
        if (productListBean.getInterestNumber() > 0) {
            viewHolder.tvFavNum.setVisibility(View.VISIBLE);
            viewHolder.tvFavNum.setText(productListBean.getInterestNumber() + "");
        } else {
            viewHolder.tvFavNum.setVisibility(View.GONE);
        }

        // Only the value 1 counts as followed; any other value is drawn as not followed.
        if (productListBean.getIsInterest() == 1) {
            viewHolder.ivFav.setSelected(true);
            viewHolder.tvFavNum.setTextColor(activity.getResources().getColor(R.color.color_FF2E00));
        } else {
            viewHolder.ivFav.setSelected(false);
            viewHolder.tvFavNum.setTextColor(activity.getResources().getColor(R.color.color_C4C4C4));
        }

        // The status sent is the opposite of the current state: isInterest 1 sends 0 (unfollow),
        // anything else sends 1. The id is sent as a one-element list under productIds.
        viewHolder.llFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                List<Long> ids = new ArrayList<>();
                ids.add(productListBean.getId());
                params.put("productIds", ids);
                params.put("status", productListBean.getIsInterest() == 1 ? 0 : 1);
                NetUtil.postBody("http://portal.shop.example/product/interest/update", params, new NetCallBack() {
                    @Override
                    public void onResponse(final String result) {
                        // A reply that arrives after the activity is gone or finishing is dropped,
                        // and the bean stays unchanged.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // The bean update and the adapter notify are posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty body, a null parse result or null data leaves the row
                                // as it was, with no message shown.
                                if (!TextUtils.isEmpty(result)) {
                                    AddCancelGoodsFavResult addCancelGoodsFavResult = new Gson().fromJson(result, AddCancelGoodsFavResult.class);
                                    if (addCancelGoodsFavResult != null && addCancelGoodsFavResult.getData() != null) {
                                        // The local flag is flipped from its current value, not
                                        // from the status that was sent. The success toast is
                                        // shown only when adding a follow.
                                        if (productListBean.getIsInterest() == 1) {
                                            //取消关注
                                            productListBean.setIsInterest(0);
                                        } else {
                                            //添加成功
                                            productListBean.setIsInterest(1);
                                            ToastUtils.showToast("添加成功，可在“我的——我的关注”查看和管理商品哦~");
                                        }

                                        // The server's count replaces the local count, so the
                                        // number is not adjusted locally by plus or minus one.
                                        productListBean.setInterestNumber(addCancelGoodsFavResult.getData().getCount());
                                        // A full refresh rebinds the row with its new flag, colour
                                        // and count.
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });

        // The detail screen reads the id from a Bundle stored under the extra key PARAMS_BUNDLE.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ComGoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("id", productListBean.getId());
                intent.putExtra("PARAMS_BUNDLE", bundle);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();

    }

    /**
     * Its fields are filled by the generated ProductStreamAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.mFlexboxLayout)
        FlexboxLayout mFlexboxLayout;
        @BindView(R.id.tv_price)
        AppCompatTextView tvPrice;
        @BindView(R.id.tv_price_raw)
        AppCompatTextView tvPriceRaw;

        @BindView(R.id.iv_logo)
        AppCompatImageView ivLogo;

        @BindView(R.id.tv_price_hui)
        AppCompatTextView tvPriceHui;

        @BindView(R.id.tv_sub_name)
        AppCompatTextView tvSubName;
        @BindView(R.id.iv_fav)
        AppCompatImageView ivFav;
        @BindView(R.id.tv_fav_num)
        AppCompatTextView tvFavNum;
        @BindView(R.id.ll_fav)
        LinearLayout llFav;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
