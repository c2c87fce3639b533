/*
 * Renders activity ticket orders as RecyclerView rows showing time, status, cover, theme, ticket
 * name with count, and price, plus either a pay section or a use section depending on order state.
 * refundState decides the status text first, and the order state is used only when refundState is
 * -100. The pay button opens PayActivity and the use button opens ActivitiesVoucherActivity, each
 * with a bundle built from the row's bean. The holder binds its views through ButterKnife and
 * keeps the status view's original colors so every bind can restore them.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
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
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesOrderListBean;
import com.ixmenix.employeebenefitpurchase.module.activities.detail.ActivitiesVoucherActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.List;

public class ActivitiesOrderListAdapter extends BaseListAdapter<ActivitiesOrderListBean> {
    /**
     * The caller's list is held by reference and read directly by getItemCount and
     * onBindViewHolder, so changes to it appear only after the caller notifies the adapter.
     */
    private List<ActivitiesOrderListBean> listBeans;
    private Context context;
    public ActivitiesOrderListAdapter(Context context,List<ActivitiesOrderListBean> list) {
        this.context=context;
        this.listBeans = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_activities_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewholder=(ViewHolder) holder;
        final ActivitiesOrderListBean activitiesOrderListBean=listBeans.get(position);
        bindClickListener(viewholder,activitiesOrderListBean);
        viewholder.tvTime.setText(DateUtil.longToString(activitiesOrderListBean.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));

        // Holders are recycled, so both action sections are hidden and the status color is reset
        // before any branch shows or recolors them. Without this, a row could keep the section or
        // color of the order previously bound to it.
        viewholder.llStatus0.setVisibility(View.GONE);
        viewholder.llStatus1.setVisibility(View.GONE);
        viewholder.tvStatus.setTextColor(viewholder.defaultStatusColors);
        int refundState = activitiesOrderListBean.getRefundState();
        String state = activitiesOrderListBean.getState();
        // With refundState -100 the order state decides the status, and the switch needs state to
        // be non-null because switching on a null String throws NullPointerException. The other
        // refundState values show a refund text and leave both action sections hidden.
        if (refundState==-100){
            viewholder.tvStatus.setText(formatStatus(state));
            switch (state) {
                case "cancelled":
                    // Cancelled orders are grey; every other state, listed or not, is red.
                    viewholder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
                    break;
                case "draft":
                case "paid":
                case "used":
                case "refund":
                    viewholder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_FF4329));
                    break;
                default:
                    viewholder.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_FF4329));
                    break;
            }
            // Only draft shows the pay section and only paid shows the use section; used,
            // cancelled and refund show neither. Example: buyNum 2 gives "共计2件 实付", and payAmount
            // is appended after "¥" as its string form.
            if("draft".equals(state)) {
                viewholder.llStatus0.setVisibility(View.VISIBLE);
                viewholder.tvTotalNum.setText("共计"+activitiesOrderListBean.getBuyNum()+"件"+" 实付");
                viewholder.tvPriceTotal.setText("¥"+activitiesOrderListBean.getPayAmount());
            }else if("paid".equals(state)) {
                viewholder.llStatus1.setVisibility(View.VISIBLE);
                // Both ends of the validity range are formatted as year.month.day and joined with
                // a hyphen.
                viewholder.tvValidTime.setText("有效期期限"+DateUtil.longToString(activitiesOrderListBean.getExpiryStart(),"yyyy.MM.dd")
                        +"-"+DateUtil.longToString(activitiesOrderListBean.getExpiryEnd(),"yyyy.MM.dd"));
            }
        }else if (refundState==-1){
            viewholder.tvStatus.setText("退票取消");
        }else if (refundState==0){
            viewholder.tvStatus.setText("退票待处理");
        }else if (refundState==1){
            viewholder.tvStatus.setText("退票中");
        }else if (refundState==2){
            viewholder.tvStatus.setText("退票成功");
        }else if (refundState==3){
            viewholder.tvStatus.setText("退票失败");
        }
        ImageLoader.loadRoundedCircleDefault(context,activitiesOrderListBean.getCover(),viewholder.ivGoods, 5);
        viewholder.tvGoodstitle.setText(activitiesOrderListBean.getTheme());
        viewholder.tvNum.setText(activitiesOrderListBean.getTicketName()+" x"+activitiesOrderListBean.getBuyNum());
        // Any exception while formatting the ticket price is printed and swallowed, leaving
        // tvPrice unchanged, so one bad price does not abort the rest of the bind.
        try {
            TextSpanUtils.getBuilder()
                    .append(NumberUtil.format2Decimal(activitiesOrderListBean.getTicketPrice()))
                    .bigdicemal(viewholder.tvPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener captures this bind's bean, and each rebind replaces it, so a click uses the
        // bean last bound to the holder. The bundle carries payAmount as a string built by
        // concatenation. It goes into the intent under PARAMS_BUNDLE and is also passed as the
        // startActivity options argument.
        viewholder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, PayActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("payAmount",""+activitiesOrderListBean.getPayAmount());
                bundle.putLong("orderId",activitiesOrderListBean.getOrderId());
                bundle.putInt("fromType",1);
                bundle.putLong("activityId",activitiesOrderListBean.getActivityId());
                intent.putExtra("PARAMS_BUNDLE",bundle);
                context.startActivity(intent,bundle);
            }
        });
        // Opens the voucher screen with the order id, activity id and expiry range, in the same
        // PARAMS_BUNDLE form as the pay button.
        viewholder.btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ActivitiesVoucherActivity.class);
                Bundle bundle=new Bundle();
                bundle.putLong("id",activitiesOrderListBean.getId());
                bundle.putLong("activityId",activitiesOrderListBean.getActivityId());
                bundle.putLong("expiryStart",activitiesOrderListBean.getExpiryStart());
                bundle.putLong("expiryEnd",activitiesOrderListBean.getExpiryEnd());
                intent.putExtra("PARAMS_BUNDLE",bundle);
                context.startActivity(intent,bundle);
            }
        });
    }
    /**
     * Maps the five known order states to display text. Any other value, including null, yields an
     * empty string, because equals is called on the literals.
     */
    public static String formatStatus(String state){//状态: draft= '待支付', paid = '待使用', used= '已使用', cancelled= '已取消', refund= '已退票'
        if("draft".equals(state)){
            return "待支付";
        }else if("paid".equals(state)){
            return "待使用";
        }else if("used".equals(state)){
            return "已使用";
        }else if("cancelled".equals(state)){
            return "已取消";
        }else if("refund".equals(state)){
            return "已退票";
        }else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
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
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.cl_sign_goods)
        ConstraintLayout clSignGoods;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.tv_total_num)
        AppCompatTextView tvTotalNum;
        @BindView(R.id.tv_price_total)
        AppCompatTextView tvPriceTotal;
        @BindView(R.id.btn_pay)
        AppCompatButton btnPay;
        @BindView(R.id.ll_status_0)
        LinearLayout llStatus0;//未支付状态
        @BindView(R.id.ll_status_1)
        LinearLayout llStatus1;//已支付状态
        @BindView(R.id.btn_use)
        AppCompatButton btnUse;
        @BindView(R.id.tv_valid_time)
        AppCompatTextView tvValidTime;
        /**
         * Read in the constructor right after binding, before any bind has recolored tvStatus, so
         * it holds the layout's own colors that recycled rows are reset to.
         */
        ColorStateList defaultStatusColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class; this must happen
            // first, because tvStatus is read on the next line.
            ButterKnife.bind(this,itemView);
            defaultStatusColors = tvStatus.getTextColors();
        }
    }
}
