/*
 * Shows each delivery package of an order as a list row, with its products, its delivery status
 * and the actions that status allows. onBindViewHolder picks a product layout by the package's
 * product count, sets the status views, and wires the clicks. Product taps open the order detail
 * screen for the order id, and the logistics button opens the tracking screen for the package. The
 * confirm button asks the user, posts a confirm-receipt form request, then broadcasts a
 * RefreshOrderListEvent on the EventBus so listeners can reload. The adapter keeps the list it was
 * given, so counts and binding follow whatever that list holds.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.NetCallBack;
import com.ixmenix.baselib.utils.NetUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderItemProductListBean;
import com.ixmenix.employeebenefitpurchase.bean.OrderListBean;
import com.ixmenix.employeebenefitpurchase.event.RefreshOrderListEvent;
import com.ixmenix.employeebenefitpurchase.module.mine.logistics.LogisticsActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.detail.OrderDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderGoodsPackageAdapter extends BaseListAdapter<OrderListBean.ListBean.DeliveryList> {

    /**
     * Held as an Activity rather than a plain Context because showPackageDialog needs
     * startActivityForResult.
     */
    private Activity context;
    private List<OrderListBean.ListBean.DeliveryList> listData;
    /**
     * Order serial number, passed to the logistics screen along with each package id.
     */
    private String orderSn;
    /**
     * Id of the whole order, shared by every row; product taps open the detail screen with it.
     */
    private long id;

    public OrderGoodsPackageAdapter(Activity context, String orderSn, List<OrderListBean.ListBean.DeliveryList> listData, long id) {
        this.context = context;
        this.listData = listData;
        this.orderSn = orderSn;
        this.id = id;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row root's layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ordergoods_package, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        OrderListBean.ListBean.DeliveryList deliveryList = listData.get(i);
        // With more than one product, a horizontal strip of product icons replaces the
        // single-product block. For example, a package with 3 products shows 3 icons in rvIconList
        // and hides clSignGoods.
        if (deliveryList.getProductList().size() > 1) {
            holder.rvIconList.setVisibility(VISIBLE);
            holder.clSignGoods.setVisibility(GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.rvIconList.setLayoutManager(linearLayoutManager);
            // A fresh inner adapter is built on every bind, so a recycled row never shows the
            // previous package's products.
            OrderGoodsItemAdapter orderGoodsItemAdapter = new OrderGoodsItemAdapter(context, deliveryList.getProductList());
            holder.rvIconList.setAdapter(orderGoodsItemAdapter);
            orderGoodsItemAdapter.notifyDataSetChanged();
            // A tap on any icon opens the same detail screen.
            orderGoodsItemAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(BaseListAdapter baseListAdapter, View view, int position, Object data) {
                    showPackageDialog(deliveryList.getProductList());
                }
            });
        } else if (deliveryList.getProductList().size() == 1) {
            holder.rvIconList.setVisibility(GONE);
            holder.clSignGoods.setVisibility(VISIBLE);
            ImageLoader.load(context, deliveryList.getProductList().get(0).getProductPic(), holder.ivGoods);
            holder.tvGoodstitle.setText(deliveryList.getProductList().get(0).getProductName());
            holder.tvNum.setText("x" + deliveryList.getProductList().get(0).getProductQuantity());
            holder.clSignGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPackageDialog(deliveryList.getProductList());
                }
            });
        }

        // Lower-cased so the match ignores case; SHIPPED and Shipped both take the shipped branch.
        // A status outside the four handled values changes none of the status views.
        String statu = deliveryList.getStatus().toLowerCase();
        // Draft packages show only the plain status text and no action buttons.
        if ("draft".equals(statu)) {
            holder.tvStatus0.setVisibility(VISIBLE);
            holder.llStatus1.setVisibility(GONE);
        } else if ("shipped".equals(statu)) {
            holder.tvStatus0.setVisibility(GONE);
            holder.llStatus1.setVisibility(VISIBLE);
            holder.btnLogistics.setVisibility(VISIBLE);
            holder.btnConfirm.setTextColor(context.getResources().getColor(R.color.color_101010));
            holder.btnConfirm.setEnabled(true);
            holder.btnConfirm.setText("确认收货");
            holder.btnConfirm.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_order_repurpay));
        } else if ("arrived".equals(statu)) {
            holder.tvStatus0.setVisibility(GONE);
            holder.llStatus1.setVisibility(VISIBLE);
            holder.btnLogistics.setVisibility(VISIBLE);
            holder.btnConfirm.setTextColor(context.getResources().getColor(R.color.color_C4C4C4));
            holder.btnConfirm.setEnabled(false);
            holder.btnConfirm.setText("已签收");
            holder.btnConfirm.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_d8d8d8_line_5));
        } else if ("refunded".equals(statu)) {
            holder.tvStatus0.setVisibility(GONE);
            holder.llStatus1.setVisibility(VISIBLE);
            holder.btnLogistics.setVisibility(GONE);
            holder.btnConfirm.setTextColor(context.getResources().getColor(R.color.color_C4C4C4));
            holder.btnConfirm.setEnabled(false);
            holder.btnConfirm.setText("已退款");
            holder.btnConfirm.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_d8d8d8_line_5));
        }

        // Listeners are reset on every bind so they capture this row's deliveryList, not the one a
        // recycled holder showed earlier.
        holder.btnLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LogisticsActivity.class);
                Bundle bundle = new Bundle();
                // The tracking screen receives the package id, the type delivery and the order
                // serial number inside the PARAMS_BUNDLE extra.
                bundle.putString("deliveryId", deliveryList.getId());
                bundle.putString("type", "delivery");
                bundle.putString("orderSn", orderSn);
                intent.putExtra("PARAMS_BUNDLE", bundle);
                // The same bundle is also passed as the options argument of startActivity.
                context.startActivity(intent, bundle);
            }
        });

        holder.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent until the user picks the confirm button; cancel does nothing.
                DialogUtil.showAllCustomBtn(context, "", "确认已经收到商品？", "取消", "确认", true, new DialogUtil.OnDialogAllListener() {
                    @Override
                    public void onConfirm() {
                        Map<String, String> params = new HashMap<>();
                        params.put("deliveryOrderId", deliveryList.getId());
                        // Only the package id is posted, so receipt is confirmed per package, not
                        // per order. Any response triggers the refresh; its value is not read.
                        NetUtil.postForm("https://portal.benefitshop.example/order/confirmReceiveOrder", params, new NetCallBack() {
                            @Override
                            public void onResponse(String value) {
                                // Posting through a main-looper Handler makes the EventBus post
                                // happen on the main thread, whichever thread delivers the
                                // response.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new RefreshOrderListEvent());
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Opens the order detail screen for the adapter's order id with request code 1, so the result
     * returns to the hosting activity's onActivityResult.
     */
    private void showPackageDialog(List<OrderItemProductListBean> list) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", id);
        intent.putExtra("PARAMS_BUNDLE", bundle);
        context.startActivityForResult(intent, 1, bundle);
    }

    @Override
    public int getItemCount() {
        // Counts the list handed to the constructor, so later changes to that list show only after
        // a notify call on this adapter.
        return listData.size();
    }

    /**
     * Field names and ids must match the generated ViewBinding class, which fills these fields in
     * its constructor and nulls them on unbind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        AppCompatImageView ivGoods;
        @BindView(R.id.tv_goodstitle)
        TextView tvGoodstitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.cl_sign_goods)
        ConstraintLayout clSignGoods;
        @BindView(R.id.rvIconList)
        RecyclerView rvIconList;
        @BindView(R.id.cl_goods_detail)
        ConstraintLayout clGoodsDetail;
        @BindView(R.id.tv_status_0)
        AppCompatTextView tvStatus0;
        @BindView(R.id.btn_logistics)
        AppCompatButton btnLogistics;
        @BindView(R.id.btn_confirm)
        AppCompatButton btnConfirm;
        @BindView(R.id.ll_status_1)
        LinearLayout llStatus1;

        ViewHolder(View view) {
            super(view);
            // Binding here, once per holder, lets onBindViewHolder use the fields directly for
            // every position the holder is reused for.
            ButterKnife.bind(this, view);
        }
    }
}
