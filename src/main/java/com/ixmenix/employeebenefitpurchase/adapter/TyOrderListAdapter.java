/*
 * Binds fuel-group order entries (TuanyouOrderListEntity) into list rows that show the order
 * status, station name, pay date and amount paid, and opens TuanyouOrderDetailActivity for the
 * tapped order. The context, dataList and startActivity come from BaseListsAdapter. The
 * constructor leaves dataList empty, so no rows appear until entries are added to it.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderListEntity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.order.TuanyouOrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * 团油-订单列表
 */
public class TyOrderListAdapter extends BaseListsAdapter<TyOrderListAdapter.TyOderViewHolder, TuanyouOrderListEntity> {

    public TyOrderListAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public TyOderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row layout take its layout
        // params from the RecyclerView. RecyclerView attaches the row itself.
        return new TyOderViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ty_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TyOderViewHolder holder, int position) {
        TuanyouOrderListEntity orderListEntity = dataList.get(position);
        holder.tvStatus.setText(orderListEntity.getOrderStatusName());
        holder.tvName.setText(orderListEntity.getGasName());
        // Pay time is a long value formatted with the "yyyy-MM-dd" pattern, so only the date part
        // is shown and the time of day is dropped.
        holder.tvTime.setText(DateUtil.longToString(orderListEntity.getPayTime(), "yyyy-MM-dd"));
        // The amount is formatted by twoDecimalStr and prefixed with the yuan sign. If
        // twoDecimalStr yields "12.50", the text becomes "¥12.50".
        String allMoneyStr = "" + "¥" + BigDecimalUtils.twoDecimalStr(orderListEntity.getAmountPay());
        // The money string is passed through the span builder and written into tvAll by
        // newBigdicemal rather than by setText.
        TextSpanUtils.getBuilder().append(allMoneyStr).newBigdicemal(holder.tvAll);

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The position is read when the click happens, not captured at bind time, so the order
            // id matches the row as currently laid out even if items moved after binding. The id
            // goes to the detail screen under the key "orderId".
            bundle.putString("orderId", dataList.get(holder.getLayoutPosition()).getOrderId());
            startActivity(TuanyouOrderDetailActivity.class, bundle);
        });
    }

    /**
     * Looks up the row's text views once per inflated row, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    class TyOderViewHolder extends RecyclerView.ViewHolder {
        private androidx.appcompat.widget.AppCompatTextView tvTop;
        private androidx.appcompat.widget.AppCompatTextView tvStatus;
        private androidx.appcompat.widget.AppCompatTextView tvName;
        private androidx.appcompat.widget.AppCompatTextView tvTime;
        private androidx.appcompat.widget.AppCompatTextView tvAll;
        private androidx.appcompat.widget.AppCompatTextView tvDetail;

        public TyOderViewHolder(View view) {
            super(view);
            tvTop = view.findViewById(R.id.tv_top);
            tvStatus = view.findViewById(R.id.tv_status);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvAll = view.findViewById(R.id.tv_all);
            tvDetail = view.findViewById(R.id.tv_detail);
        }
    }

}
