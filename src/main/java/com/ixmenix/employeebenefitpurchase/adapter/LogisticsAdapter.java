/*
 * Shows one card for each shipment of an order. Each row fills in the order number, carrier name,
 * logo and tracking code from an OrderTracesBean, and nests a LogisticsDetailAdapter that lists
 * that shipment's trace steps. A copy button puts the tracking code on the system clipboard. Both
 * the rows and getItemCount read the list passed to the constructor, so the caller's list is what
 * the adapter shows.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderTracesBean;

import java.util.List;

/**
 * 物流 适配器
 */
public class LogisticsAdapter extends BaseListAdapter<OrderTracesBean> {

    private Context context;
    private List<OrderTracesBean> beanList;
    /**
     * The same order number appears on every row, since all the shipments listed belong to this
     * one order.
     */
    private String orderSn;

    public LogisticsAdapter(Context context, List<OrderTracesBean> beanList,String orderSn) {
        this.context = context;
        this.beanList = beanList;
        this.orderSn = orderSn;
    }


    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_detail, parent, false));
    }


    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // position indexes beanList directly, so it must fall within the size that getItemCount
        // reports from the same list.
        final OrderTracesBean orderTracesBean = beanList.get(position);
        bindClickListener(viewHolder, orderTracesBean);
        viewHolder.tvOrdercode.setText(orderSn);
        viewHolder.tvLogist.setText(orderTracesBean.getExpressName());
        viewHolder.tvLogistcode.setText("物流编号:"+orderTracesBean.getLogisticCode());

        ImageLoader.load(context, orderTracesBean.getLogoUrl(), viewHolder.ivLogist);

        // A new layout manager and detail adapter are set on every bind, so a recycled holder
        // replaces the previous shipment's trace list rather than showing it.
        viewHolder.rvLogistics.setLayoutManager(new LinearLayoutManager(context));
        // The whole bean goes in along with its traces, so the detail rows can read the state,
        // estimated delivery time and route map URL.
        LogisticsDetailAdapter logisticsDetailAdapter = new LogisticsDetailAdapter(context, orderTracesBean.getTraces(),orderTracesBean);
        viewHolder.rvLogistics.setAdapter(logisticsDetailAdapter);
        logisticsDetailAdapter.notifyDataSetChanged();

        viewHolder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bind's bean, so a tap copies the tracking code of the
                // shipment most recently bound to this holder.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", orderTracesBean.getLogisticCode());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                ToastUtils.showToast("已复制到剪切板");
            }
        });
    }

    public int getItemCount() {
        return beanList.size();
    }

    /**
     * These field names must match the assignments in the ViewBinding class. ButterKnife.bind
     * fills them in the constructor, before onBindViewHolder reads them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordercode)
        AppCompatTextView ordercode;
        @BindView(R.id.tv_ordercode)
        AppCompatTextView tvOrdercode;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.iv_logist)
        AppCompatImageView ivLogist;
        @BindView(R.id.tv_logist)
        AppCompatTextView tvLogist;
        @BindView(R.id.tv_logistcode)
        AppCompatTextView tvLogistcode;
        @BindView(R.id.tv_copy)
        AppCompatTextView tvCopy;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.rv_logistics)
        RecyclerView rvLogistics;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
