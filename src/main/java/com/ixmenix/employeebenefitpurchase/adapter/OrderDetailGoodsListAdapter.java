/*
 * Shows the goods of one order: picture, name, price, quantity, and optional SKU text. A refund
 * button opens the refund flow. The order status is fixed in the constructor and applies to every
 * row, so either all rows offer refund or none does. formatSkuValue is static, so other screens
 * can reuse it. It parses the stored attribute JSON and writes the joined values into a TextView.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.SkuKeyValueBean;
import com.ixmenix.employeebenefitpurchase.module.aftersale.apply.RefundTypeActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.detail.OrderDetailActivity;

import java.util.List;

public class OrderDetailGoodsListAdapter extends BaseListAdapter<OrderDetailBean.OrderItemListBean> {
    private Context context;
    private List<OrderDetailBean.OrderItemListBean> listBeans;
    /**
     * Only 2 and 3 switch on the refund button. The meaning of other values is not used here.
     */
    private int status;

    public OrderDetailGoodsListAdapter(Context context, List<OrderDetailBean.OrderItemListBean> listBeans, int status) {
        this.context = context;
        this.listBeans = listBeans;
        this.status = status;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderdetail_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolderD = (ViewHolder) holder;
        final OrderDetailBean.OrderItemListBean bean = listBeans.get(position);
        // The last argument, 5, is passed as the corner radius for the rounded image.
        ImageLoader.loadRoundedCircleDefault(context, bean.getProductPic(), viewHolderD.ivGoods, 5);
        viewHolderD.tvTitle.setText(bean.getProductName());
        // The price is shown as "¥" followed by the value's string form, with no rounding or
        // formatting. For example, 12.5 shows as "¥12.5".
        viewHolderD.tvPrice.setText("¥" + bean.getProductPrice());
        viewHolderD.tvNum.setText("x" + bean.getProductQuantity());
        if (!TextUtils.isEmpty(bean.getProductAttr())) {
            viewHolderD.tvSkuInfo.setVisibility(View.VISIBLE);
            formatSkuValue(bean.getProductAttr(), viewHolderD.tvSkuInfo);
        } else {
            viewHolderD.tvSkuInfo.setVisibility(View.GONE);
        }
        // For any other status the refund button keeps the visibility set in the layout. No
        // listener is attached.
        if (status == 2 || status == 3) {
            viewHolderD.tvRefund.setVisibility(View.VISIBLE);
            viewHolderD.tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RefundTypeActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole item goes to RefundTypeActivity as a Parcelable under the key
                    // "data".
                    bundle.putParcelable("data", bean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((OrderDetailActivity) context).finish();
                }
            });
        }
    }

    /**
     * 拼接sku属性值并显示
     */
    public static void formatSkuValue(String skuValue, TextView textView) {
        // For a null or empty value the method returns and the TextView keeps its current text.
        if (TextUtils.isEmpty(skuValue)) {
            return;
        }
        Gson gson = new Gson();
        // Expects a JSON array of SkuKeyValueBean. Text that is not valid JSON of this shape makes
        // Gson throw.
        List<SkuKeyValueBean> skuList = gson.fromJson(skuValue, new TypeToken<List<SkuKeyValueBean>>() {
        }.getType());
        // Also returns without changing the text when the array is empty or parses to null.
        if (skuList != null && skuList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < skuList.size(); i++) {
                stringBuilder.append(skuList.get(i).getValue());
                // The separator goes only between values. For example, values Red and XL give
                // "Red;  XL", with no trailing separator.
                if (i < skuList.size() - 1) {
                    stringBuilder.append(";  ");
                }
            }
            textView.setText(stringBuilder.toString());
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        AppCompatImageView ivGoods;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_sku_info)
        TextView tvSkuInfo;
        @BindView(R.id.tv_refund)
        AppCompatTextView tvRefund;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
