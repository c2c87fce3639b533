/*
 * Lists the tracking steps of one shipment inside a LogisticsAdapter card. getItemViewType gives
 * position 0 type 0 and every other position type 1. onCreateViewHolder inflates a different
 * layout for each type, and onBindViewHolder casts the holder back by that type. The first row can
 * also show an estimated delivery time and load the route map URL in an embedded WebView. Tapping
 * that WebView opens WebActivity with the same URL, throttled through lastOpenWeb.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderTracesBean;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;

import java.util.List;

/**
 * 物流 适配器
 */
public class LogisticsDetailAdapter extends BaseListAdapter<OrderTracesBean.TracesBean> {

    private Context context;
    private List<OrderTracesBean.TracesBean> listTraces;
    /**
     * This is the shipment the traces belong to. Only the first row reads it, for the state, the
     * estimated delivery time and the route map URL.
     */
    private OrderTracesBean orderTracesBean;

    public LogisticsDetailAdapter(Context context, List<OrderTracesBean.TracesBean> listTraces, OrderTracesBean orderTracesBean) {
        this.context = context;
        this.listTraces = listTraces;
        this.orderTracesBean = orderTracesBean;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so only position 0 gets the layout that holds the
        // map and the delivery time.
        if (viewType == 0) {
            return new ViewHolder0(LayoutInflater.from(context).inflate(R.layout.adapter_logistics_0, parent, false));
        } else {
            return new ViewHolder1(LayoutInflater.from(context).inflate(R.layout.adapter_logistics_1, parent, false));
        }
    }

    /**
     * Time of the last WebActivity launch in milliseconds. It lives on the adapter, so a single
     * value is shared by every row.
     */
    private long lastOpenWeb;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's own type rather than recomputing it from position, which keeps
        // each cast in step with the holder that was created.
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            ViewHolder0 viewHolder0 = (ViewHolder0) holder;
            OrderTracesBean.TracesBean tracesBean = listTraces.get(position);
            viewHolder0.tvTitle.setText(tracesBean.getAcceptStation());
            viewHolder0.tvTime.setText(tracesBean.getAcceptTime());
            String rate_state = orderTracesBean.getState();
            // The delivery line shows only for state "1" or "2" with a non-empty time. For
            // example, state "3", or an empty time, sets it to GONE so it takes no space,
            // including on a recycled holder.
            if (("1".equals(rate_state) || "2".equals(rate_state)) && !TextUtils.isEmpty(orderTracesBean.getEstimatedDeliveryTime())) {
                viewHolder0.tvEstimatedDeliveryTime.setVisibility(View.VISIBLE);
                viewHolder0.tvEstimatedDeliveryTime.setText("预计送达：" + orderTracesBean.getEstimatedDeliveryTime());
            } else {
                viewHolder0.tvEstimatedDeliveryTime.setVisibility(View.GONE);
            }

            // Declared final so the touch listener can capture it as the URL to pass on.
            final String path = orderTracesBean.getRouteMapUrl();
            if (!TextUtils.isEmpty(path)) {
                viewHolder0.mWebView.setVisibility(View.VISIBLE);
                // Turning on JavaScript, DOM storage, and wide viewport with overview mode lets
                // the page run its scripts and fit its width to the view.
                viewHolder0.mWebView.getSettings().setJavaScriptEnabled(true);
                viewHolder0.mWebView.getSettings().setDisplayZoomControls(true); // 可以缩放页面
                viewHolder0.mWebView.setWebChromeClient(new WebChromeClient());
                viewHolder0.mWebView.getSettings().setDomStorageEnabled(true);
                viewHolder0.mWebView.getSettings().setUseWideViewPort(true);
                viewHolder0.mWebView.getSettings().setLoadWithOverviewMode(true);
                viewHolder0.mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Any SSL error cancels the load, so a page with a certificate error does
                        // not load.
                        handler.cancel();
                    }
                });
                viewHolder0.mWebView.loadUrl(path);
                viewHolder0.mWebView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning true for every event consumes all touches, so the embedded map
                        // itself never scrolls or zooms. Only the finger lift goes on to open the
                        // full page.
                        if (event.getAction() != MotionEvent.ACTION_UP) {
                            return true;
                        }
                        // A lift within 1000 ms of the last launch is ignored. For example, a lift
                        // at 5400 after a launch at 5000 returns without opening a second
                        // activity.
                        if (System.currentTimeMillis() - lastOpenWeb < 1000) {
                            return true;
                        }
                        lastOpenWeb = System.currentTimeMillis();
                        Intent intent = new Intent(context, WebActivity.class);
                        Bundle bundleWebview = new Bundle();
                        bundleWebview.putString("title", "物流信息");
                        bundleWebview.putString("url", path);
                        // WebActivity receives the title and URL inside a Bundle stored under the
                        // key "PARAMS_BUNDLE".
                        intent.putExtra("PARAMS_BUNDLE", bundleWebview);
                        context.startActivity(intent);
                        return true;
                    }
                });
            } else {
                // With no map URL the WebView is hidden, even on a recycled holder whose earlier
                // bind showed one.
                viewHolder0.mWebView.setVisibility(View.GONE);
            }
        } else if (viewType == 1) {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            OrderTracesBean.TracesBean tracesBean = listTraces.get(position);
            viewHolder1.tvTitle.setText(tracesBean.getAcceptStation());
            viewHolder1.tvTime.setText(tracesBean.getAcceptTime());
        }
    }

    public int getItemCount() {
        return listTraces.size();
    }

    /**
     * For example, three traces give the types 0, 1 and 1. An empty list asks for no types at all.
     */
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Holder for the first trace row. LogisticsDetailAdapter$ViewHolder0_ViewBinding fills its
     * fields through ButterKnife.bind.
     */
    class ViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view_flag)
        View viewFlag;
        @BindView(R.id.tv_estimatedDeliveryTime)
        AppCompatTextView tvEstimatedDeliveryTime;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_time)
        AppCompatTextView tvTime;
        @BindView(R.id.mWebView)
        WebView mWebView;

        ViewHolder0(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for every trace row after the first, bound through
     * LogisticsDetailAdapter$ViewHolder1_ViewBinding.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view_flag)
        View viewFlag;
        @BindView(R.id.tv_title)
        AppCompatTextView tvTitle;
        @BindView(R.id.tv_time)
        AppCompatTextView tvTime;

        ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
