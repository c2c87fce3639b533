/*
 * Lists after-sale return and refund applications, one row per ReturnApplyListBean. Each bind
 * hides the action button, fills the common fields, and then a switch on the status string sets
 * the status label, its color and the reason text. In some states the switch also shows and wires
 * the action button. Cancelling goes back to the owner through OnItemDeleteListener. Entering a
 * tracking number, viewing logistics and opening details start activities straight from the stored
 * context. setTitle picks the category icon from the apply type.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ReturnApplyListBean;
import com.ixmenix.employeebenefitpurchase.module.aftersale.detail.AfterSaleDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.aftersale.slipnumber.DeliverySlipNumberActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.logistics.LogisticsActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class AfterSaleListAdapter extends BaseListsAdapter<AfterSaleListAdapter.AfterSaleHolder, ReturnApplyListBean> {

    /**
     * Receives cancel taps; when null, the cancel button does nothing.
     */
    protected OnItemDeleteListener monItemDeleteListener;
    /**
     * Used for colors, drawables, image loading and launching activities.
     */
    private Context context;

    public AfterSaleListAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Removes nothing from dataList; it only rebinds the row at pos, so the row shows whatever the
     * bean at that index now holds.
     */
    public void removeItem(int pos) {
        notifyItemChanged(pos);
    }


    @NonNull
    @Override
    public AfterSaleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_after_sale_layout, parent, false);
        return new AfterSaleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AfterSaleHolder holder, int position) {
        ReturnApplyListBean productBean = dataList.get(position);
        //提交时间
        long createTime = productBean.getCreateTime();
        holder.tvTime.setText(DateUtil.longToString(createTime, "yyyy-MM-dd HH:mm:ss"));
        holder.tvName.setText(productBean.getProductName());
        holder.tvPrice.setText("¥" + productBean.getProductRealPrice());
        holder.tvCount.setText("x " + productBean.getProductCount());
        //申请类型
        TextView tvCategory = holder.tvCategory;
        tvCategory.setText(productBean.getApplyTypeName());
        setTitle(productBean.getApplyType(), tvCategory);

        // Hidden first because holders are reused; only status 0, status 4 and status 1 without
        // pick-up make it visible again.
        holder.tvAction.setVisibility(View.GONE);
        ImageLoader.loadRoundedCircleDefault(context, productBean.getProductPic(), holder.ivProduct, 6);
        //审核状态 -1 退款关闭 0 审核中 1 审核通过 2 退款成功 3 审核失败 4 用户已退货 5 退款中
        String status = productBean.getStatus();
        // This is the default reason, taken from the latest log entry, and several cases below
        // replace it; getLatestLog must not return null here.
        holder.tvReason.setText(productBean.getLatestLog().getContent());
        // status must be non-null, since a switch on a null String throws NullPointerException.
        switch (status) {
            case "-1":
                holder.tvStatus.setText("退款关闭");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_101010));
                holder.tvReason.setText("退款已关闭");

                break;
            case "0":
                //审核中
                holder.tvStatus.setText("审核中");
                holder.tvReason.setText("您的服务单已申请成功，请耐心等待后台审核");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF9252));
                holder.tvAction.setVisibility(View.VISIBLE);
                holder.tvAction.setText("取消申请");
                holder.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_FF4329));
                holder.tvAction.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_ff4329_stoke_radius));
                // The position captured at bind time is reported together with the bean.
                holder.tvAction.setOnClickListener(v -> {
                    if (monItemDeleteListener != null) {
                        monItemDeleteListener.onItemDeleteClick(position, productBean);
                    }
                });
                break;
            case "5":
                holder.tvStatus.setText("退款中");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_202020));
                break;
            case "2":
                holder.tvStatus.setText("退款成功");
                holder.tvReason.setText("退款成功¥" + productBean.getReturnAmount() + "元");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_101010));
                break;
            case "1":
                holder.tvStatus.setText("审核通过");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_00BF41));
                // When isPickUp is 1 no tracking-number button is shown; otherwise the user is
                // asked to fill one in.
                if (productBean.getIsPickUp()==1) {
                    holder.tvAction.setVisibility(View.GONE);
                    holder.tvReason.setText("第三方物流取货中");
                }else {
                    holder.tvAction.setText("填写单号");
                    holder.tvAction.setVisibility(View.VISIBLE);
                    // The return address is shown only when present; without it the reason stays
                    // as the latest log content.
                    if (productBean.getCompanyAddress() != null) {
                        holder.tvReason.setText("退货地址：" + productBean.getCompanyAddress().getProvince() + productBean.getCompanyAddress().getCity() +
                                productBean.getCompanyAddress().getRegion() + productBean.getCompanyAddress().getDetailAddress() + "\n" +
                                productBean.getCompanyAddress().getName() + " " + productBean.getCompanyAddress().getPhone());
                    }
                    holder.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_FF4329));
                    holder.tvAction.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_ff4329_stoke_radius));
                    // The whole bean goes to DeliverySlipNumberActivity as a Serializable extra
                    // under "product", so ReturnApplyListBean must stay serializable.
                    holder.tvAction.setOnClickListener(v -> {
                        Intent intent = new Intent(context, DeliverySlipNumberActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("product", productBean);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    });
                }
                break;
            case "3":
                holder.tvStatus.setText("审核失败");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF4329));
                holder.tvReason.setText("审核建议：" + productBean.getHandleNote());
                break;
            case "4":
                holder.tvStatus.setText("用户已退货");
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_OC75F1));
                holder.tvAction.setVisibility(View.VISIBLE);
                holder.tvAction.setText("查看物流");

                holder.tvAction.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                holder.tvAction.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_999999_rd6));
                // Company and tracking number are shown only when the express company is present.
                if (productBean.getRunoExpress() != null) {
                    holder.tvReason.setText("物流公司:" + productBean.getRunoExpress().getName() + "\n退货单号：" + productBean.getExpressNo());
                }
                holder.tvAction.setOnClickListener(v -> {
                    // The application id is passed as a string under deliveryId, with type
                    // "refund" and the order number, all inside a bundle stored under
                    // PARAMS_BUNDLE.
                    Intent intent = new Intent(context, LogisticsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("deliveryId", productBean.getId() + "");
                    bundle.putString("type", "refund");
                    bundle.putString("orderSn", productBean.getOrderSn());
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    context.startActivity(intent,bundle);
                });
                break;
        }

        // Details open for every status, keyed by the application id under "id".
        holder.tvDetail.setOnClickListener(v -> {
            Intent intent = new Intent(context, AfterSaleDetailActivity.class);
            intent.putExtra("id", productBean.getId());
            context.startActivity(intent);
        });
    }

    /**
     * MONEY gets the money icon and every other apply type gets the goods icon; applyType must be
     * non-null for the switch.
     */
    private void setTitle(String applyType, TextView tvCategory) {
        switch (applyType) {
            default:
                // The icon is drawn at half its minimum size, e.g. 48x48 becomes 24x24, placed
                // 10px from the label text.
                Drawable d = context.getResources().getDrawable(R.mipmap.ic_refund_goods);
                // 这一步必须要做,否则不会显示.
                d.setBounds(0, 0, d.getMinimumWidth() / 2, d.getMinimumHeight() / 2);
                tvCategory.setCompoundDrawablePadding(10);
                tvCategory.setCompoundDrawables(d, null, null, null);
                break;
            case "MONEY":
                Drawable m = context.getResources().getDrawable(R.mipmap.ic_refund_money1);

                // 这一步必须要做,否则不会显示.
                m.setBounds(0, 0, m.getMinimumWidth() / 2, m.getMinimumHeight() / 2);
                tvCategory.setCompoundDrawablePadding(10);
                tvCategory.setCompoundDrawables(m, null, null, null);
                break;
        }
    }

    /**
     * Looks up each row view once so binding can reuse the references.
     */
    class AfterSaleHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivProduct;
        private TextView tvPrice;
        private TextView tvCount;
        private TextView tvAction;
        private TextView tvTime;
        private TextView tvCategory;
        private TextView tvDetail;
        private TextView tvReason;
        private TextView tvStatus;

        public AfterSaleHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            ivProduct = itemView.findViewById(R.id.ivProduct);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvCount = itemView.findViewById(R.id.tvCount);
            tvAction = itemView.findViewById(R.id.tvAction);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvDetail = itemView.findViewById(R.id.tvDetail);
            tvReason = itemView.findViewById(R.id.tvReason);


        }
    }

    /**
     * Called only from the cancel button shown for status "0", with the row position and its bean.
     */
    public interface OnItemDeleteListener {
        void onItemDeleteClick(int position, ReturnApplyListBean productBean);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.monItemDeleteListener = onItemDeleteListener;
    }


}
