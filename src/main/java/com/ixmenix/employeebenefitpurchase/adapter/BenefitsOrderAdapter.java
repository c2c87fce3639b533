/*
 * Renders a list of orders as cards. Each card shows the creation time, the first order item's
 * quantity, name, picture and amount, and a status label whose text and buttons depend on the
 * order's status code. For a pending order, the pay button opens PayActivity with the amount due,
 * the order id and a fromType of 2. The detail link passes the whole order to the
 * OnDetailInterface given at construction.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderItemProductListBean;
import com.ixmenix.employeebenefitpurchase.bean.OrderListBean;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.List;

public class BenefitsOrderAdapter extends BaseListAdapter {
    /**
     * This is kept as an Activity so the pay button can start PayActivity from it.
     */
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * The list is stored as passed in and read on every bind and count, so changes to it show once
     * the adapter is refreshed.
     */
    private List<OrderListBean.ListBean> listBeans;
    private OnDetailInterface onDetailInterface;

    public BenefitsOrderAdapter(Activity context, List<OrderListBean.ListBean> listBeans, OnDetailInterface onDetailInterface) {
        this.context = context;
        this.listBeans = listBeans;
        layoutInflater = LayoutInflater.from(context);
        this.onDetailInterface = onDetailInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_card_layout, viewGroup, false);
        return new BenefitsOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        BenefitsOrderViewHolder holder = (BenefitsOrderViewHolder) viewHolder;
        final OrderListBean.ListBean listBean = listBeans.get(i);
        bindClickListener(holder, listBean);
        //时间
        holder.tvTime.setText(DateUtil.longToString(listBean.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
        //商品详情，取第0个
        if (listBean.getOrderItemList() != null) {
            // Orders with a null or empty item list skip this block, so the quantity, title,
            // picture and price are not set for them here.
            if (listBean.getOrderItemList().size() != 0) {
                OrderItemProductListBean orderItemProductListBean = listBean.getOrderItemList().get(0);
                holder.tvNum.setText("x" + orderItemProductListBean.getProductQuantity());
                holder.tvGoodstitle.setText(orderItemProductListBean.getProductName());
                ImageLoader.loadRoundedCircleDefault(context, orderItemProductListBean.getProductPic(), holder.ivGoods, 5);
                // Errors while formatting the amount are caught and printed, so one bad value does
                // not stop the rest of the card from binding.
                try {
                    TextSpanUtils.getBuilder().append(NumberUtil.format2Decimal(orderItemProductListBean.getRealAmount())).bigdicemal(holder.tvPrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Status 0 shows 待支付 with a pay button, 2 shows 已支付, and 4 shows 已取消. Statuses 1 and 3
        // keep an empty status text and no pay button.
        holder.tvStatus.setText("");
        // These are reset first because holders are recycled. A card that showed the pay button
        // for a pending order must not keep the button or its click action when it is reused for
        // another status.
        holder.btnPay.setVisibility(View.GONE);
        holder.btnPay.setOnClickListener(null);
        switch (listBean.getStatus()) {
            case 0:
                holder.tvStatus.setText("待支付");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF4329));
                // The status branches read item 0 directly, so orders with these statuses need at
                // least one item. For recharge type "direct", the card shows the recharge account
                // number in the count rows.
                if (!TextUtils.isEmpty(listBean.getOrderItemList().get(0).getProductRechargeType())
                        && listBean.getOrderItemList().get(0).getProductRechargeType().equals("direct")) {
                    holder.tvCountTxt.setVisibility(View.VISIBLE);
                    holder.tvCountNum.setVisibility(View.VISIBLE);
                    holder.tvCountTxt.setText("充值账号");
                    holder.tvCountNum.setText(listBean.getOrderItemList().get(0).getRechargeNumber());
                } else {
                    holder.tvCountTxt.setVisibility(View.GONE);
                    holder.tvCountNum.setVisibility(View.GONE);
                }
                holder.tvDetail.setVisibility(View.VISIBLE);
                holder.btnPay.setVisibility(View.VISIBLE);
                holder.btnPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PayActivity.class);
                        Bundle bundle = new Bundle();
                        // The same bundle is put in the PARAMS_BUNDLE extra and is also passed as
                        // the options argument of startActivity.
                        bundle.putString("payAmount", listBean.getOrderNeedPayAmount());
                        bundle.putLong("orderId", listBean.getId());
                        bundle.putInt("fromType", 2);
                        intent.putExtra("PARAMS_BUNDLE", bundle);
                        context.startActivity(intent, bundle);
                    }
                });
                break;
            // Statuses 1 and 3 do not touch the count rows or the detail link, so those keep
            // whatever visibility the recycled card had.
            case 1:
                break;
            case 2:
                holder.tvStatus.setText("已支付");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF4329));
                if (!TextUtils.isEmpty(listBean.getOrderItemList().get(0).getProductRechargeType())
                        && listBean.getOrderItemList().get(0).getProductRechargeType().equals("direct")) {
                    holder.tvCountTxt.setVisibility(View.VISIBLE);
                    holder.tvCountNum.setVisibility(View.VISIBLE);
                    holder.tvCountTxt.setText("充值账号");
                    holder.tvCountNum.setText(listBean.getOrderItemList().get(0).getRechargeNumber());
                } else {
                    // A paid order that is not "direct" shows its card deadline in the same date
                    // format as the creation time.
                    holder.tvCountTxt.setVisibility(View.VISIBLE);
                    holder.tvCountNum.setVisibility(View.VISIBLE);
                    holder.tvCountTxt.setText("卡券有效期");
                    holder.tvCountNum.setText(DateUtil.longToString(listBean.getOrderItemList().get(0).getCardDeadline(), "yyyy-MM-dd HH:mm:ss"));
                }
                holder.tvDetail.setVisibility(View.VISIBLE);
                holder.btnPay.setVisibility(View.GONE);
                break;
            case 3:
                break;
            case 4:
                // Cancelled orders hide both count rows and use a grey label instead of the red
                // one.
                holder.tvCountTxt.setVisibility(View.GONE);
                holder.tvCountNum.setVisibility(View.GONE);
                holder.tvStatus.setText("已取消");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                holder.tvDetail.setVisibility(View.VISIBLE);
                holder.btnPay.setVisibility(View.GONE);
                break;
        }
        //查看详情
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            // The listener is set for every status and checks for null at tap time, so without an
            // OnDetailInterface the link does nothing.
            @Override
            public void onClick(View v) {
                if (onDetailInterface != null) {
                    onDetailInterface.onSeeDetail(listBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, so every id must exist in
     * item_card_layout.
     */
    class BenefitsOrderViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_time)
        AppCompatTextView tvTime;
        @BindView(R.id.tv_status)
        AppCompatTextView tvStatus;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.iv_goods)
        AppCompatImageView ivGoods;
        @BindView(R.id.tv_goodstitle)
        TextView tvGoodstitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.cl_sign_goods)
        ConstraintLayout clSignGoods;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.tv_Count_txt)
        AppCompatTextView tvCountTxt;
        @BindView(R.id.tv_Count_num)
        AppCompatTextView tvCountNum;
        @BindView(R.id.btn_pay)
        AppCompatTextView btnPay;
        @BindView(R.id.tv_detail)
        AppCompatTextView tvDetail;
        @BindView(R.id.ll_status_1)
        ConstraintLayout llStatus1;

        public BenefitsOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDetailInterface {
        void onSeeDetail(OrderListBean.ListBean listBean);
    }
}
