/*
 * Binds a list of physical-examination orders into RecyclerView rows. Each row shows the merchant,
 * product image, name and title, quantity, paid amount and purchase date. The order's state string
 * is mapped first to an index and then to a status label and color. Only a paid order shows the
 * tvUse view. Click handling comes from the base adapter's bindClickListener, which is called for
 * each row before its views are filled.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.PhysicalExaminationBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.List;

public class CareOrderListAdapter extends BaseListAdapter {

    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly, so it must not be
     * null.
     */
    private List<PhysicalExaminationBean> listBeans;

    public CareOrderListAdapter(Activity context, List<PhysicalExaminationBean> list) {
        this.context = context;
        this.listBeans = list;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_care_order_list, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder holder2 = (OrderViewHolder) holder;
        PhysicalExaminationBean bean = listBeans.get(position);
        // The base adapter's click binding is attached before the views are filled, once for each
        // bind, with the current bean.
        bindClickListener(holder2, bean);

        holder2.tvShop.setText(bean.getMerchantName());
        ImageLoader.loadRoundedCircleDefault(context, bean.getProductPic(), holder2.ivHead, 5);
        holder2.tvTitle.setText(bean.getProductName());
        holder2.tvName.setText(bean.getProductTitle());
        // Quantity shows with an x prefix, so 2 becomes x2.
        holder2.tvNum.setText("x" + bean.getProductQuantity());
        String price3 = "¥" + BigDecimalUtils.twoDecimalStr(bean.getRealAmount());
        // The ¥-prefixed two-decimal price goes, with tvPrice, through TextSpanUtils' builder
        // chain instead of a plain setText.
        TextSpanUtils.getBuilder().append(price3).newBigdicemal(holder2.tvPrice);
        holder2.tvTime.setText("购买时间：" + DateUtil.longToString(bean.getCreatedAt(), "yyyy-MM-dd"));
        // Reset on every bind so a recycled row does not keep tvUse visible; only the paid case
        // shows it again.
        holder2.tvUse.setVisibility(View.INVISIBLE);
        // A state string that matches none of the cases leaves status at -1, and the next switch
        // then sets no text or color, so the row keeps what it showed before. A null state makes
        // the string switch throw NullPointerException.
        int status = -1;
        switch (bean.getState()) {
            case "draft":
                status = 0;
                break;
            case "paid":
                status = 1;
                break;
            case "booked":
                status = 2;
                break;
            case "serving":
                status = 3;
                break;
            case "done":
                status = 4;
                break;
            case "refunding":
                status = 5;
                break;
            case "refunded":
                status = 6;
                break;
            case "expired":
                status = 7;
                break;
        }
        // Each index gets its own label; only the paid state (1) uses color_FF00000, and every
        // other state uses color_999999.
        switch (status) {
            case 0:
                holder2.tvStatus.setText("待支付");
                holder2.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                break;
            case 1:
                holder2.tvStatus.setText("待使用");
                holder2.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF00000));
                holder2.tvUse.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder2.tvStatus.setText("已预约");
                holder2.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                break;
            case 3:
                holder2.tvStatus.setText("服务中");
                holder2.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                break;
            case 4:
                holder2.tvStatus.setText("已完成");
                holder2.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                break;
            case 5:
                holder2.tvStatus.setText("退款中");
                holder2.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                break;
            case 6:
                holder2.tvStatus.setText("已退款");
                holder2.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                break;
            case 7:
                holder2.tvStatus.setText("已失效");
                holder2.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                break;
        }


    }

    @Override
    public int getItemCount() {
        // The row count is the list's current size, read on each call.
        return listBeans.size();
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvShop;
        AppCompatTextView tvStatus;
        AppCompatImageView ivHead;
        AppCompatTextView tvTitle;
        AppCompatTextView tvName;
        AppCompatTextView tvNum;
        AppCompatTextView tvPrice;
        AppCompatTextView tvTime;
        AppCompatTextView tvUse;


        /**
         * Looks up each row's views once, when the row is created, for reuse across binds.
         */
        public OrderViewHolder(View itemView) {
            super(itemView);
            tvShop = (AppCompatTextView) itemView.findViewById(R.id.tv_shop);
            tvStatus = (AppCompatTextView) itemView.findViewById(R.id.tv_status);
            ivHead = (AppCompatImageView) itemView.findViewById(R.id.iv_head);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
            tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            tvNum = (AppCompatTextView) itemView.findViewById(R.id.tv_num);
            tvPrice = (AppCompatTextView) itemView.findViewById(R.id.tv_price);
            tvTime = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
            tvUse = (AppCompatTextView) itemView.findViewById(R.id.tv_use);
        }
    }
}
