/*
 * Shows a user's orders as a RecyclerView list, one card per order, and starts the payment,
 * extra-info, logistics or order-detail screen from the card's buttons. onCreateViewHolder
 * inflates the row, and the holder binds its views through ButterKnife. onBindViewHolder first
 * hides every status-dependent and goods area, then reveals only those that fit the order's status
 * and item count, because recycled rows keep whatever an earlier bind left visible. Orders with
 * status 2 list their delivery packages through a nested adapter, while other orders show either a
 * single-goods card or a horizontal icon strip. Every launch puts its extras in a Bundle under the
 * key PARAMS_BUNDLE.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderItemProductListBean;
import com.ixmenix.employeebenefitpurchase.bean.OrderListBean;
import com.ixmenix.employeebenefitpurchase.module.mine.logistics.LogisticsActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.auth.OrderAddInfoActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.detail.OrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;

import java.util.List;

public class OrderListAdapter extends BaseListAdapter {

    /**
     * An Activity rather than a plain Context is kept because the detail screen is opened with
     * startActivityForResult.
     */
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Holds the caller's list reference itself, so the position passed to onBindViewHolder indexes
     * straight into it.
     */
    private List<OrderListBean.ListBean> listBeans;


    public OrderListAdapter(Activity context, List<OrderListBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        // The inflater is created once from the activity and reused for every row.
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent here.
        View view = layoutInflater.inflate(R.layout.adapter_order_list, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        OrderListBean.ListBean listBean = listBeans.get(position);
        bindClickListener(orderViewHolder, listBean);
        // createdAt is handed to DateUtil as a long and shown to the second, as year-month-day
        // hour:minute:second.
        orderViewHolder.tvTime.setText(DateUtil.longToString(listBean.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));

        //适配这4种状态
        orderViewHolder.llStatus0.setVisibility(View.GONE);
        // All four status areas and the add-info button start hidden on every bind, so a recycled
        // row never keeps the areas of the order it showed before.
        orderViewHolder.llStatus1.setVisibility(View.GONE);
        orderViewHolder.llStatus2.setVisibility(View.GONE);
        orderViewHolder.ivStatus3.setVisibility(View.GONE);
        //是否需要添加收获信息按钮
        orderViewHolder.btnAddInfo.setVisibility(View.GONE);
        // Statuses 0, 2, 3 and 4 each have a branch below. For any other value all status areas
        // stay hidden.
        int status = listBean.getStatus();
        // The accent colour is set first and only status 4 overrides it, so a row recycled from a
        // cancelled order loses its grey text.
        orderViewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF4329));
        if (status == 0) {
            orderViewHolder.tvStatus.setText("待支付");
            //1.待支付 显示的状态
            orderViewHolder.llStatus0.setVisibility(View.VISIBLE);
            // The listener captures this bind's order bean, so a tap pays for the order now shown.
            // It passes the amount string as the bean holds it, the order id, and fromType 0.
            orderViewHolder.btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("payAmount", listBean.getOrderNeedPayAmount());
                    bundle.putLong("orderId", listBean.getId());
                    bundle.putInt("fromType", 0);
                    intent.putExtra("PARAMS_BUNDLE", bundle);
                    context.startActivity(intent, bundle);

                }
            });

        } else if (status == 2) {
            orderViewHolder.tvStatus.setText("待收货");
            //3待收货
            orderViewHolder.llStatus2.setVisibility(View.VISIBLE);
            // The add-info button appears only when isNeedMoreInfo is exactly 1. Any other value
            // keeps it hidden.
            if (listBean.getIsNeedMoreInfo() == 1) {
                orderViewHolder.btnAddInfo.setVisibility(View.VISIBLE);
                orderViewHolder.btnAddInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The order id travels under the key id here, not orderId as for the
                        // payment and detail screens.
                        Intent intent = new Intent(context, OrderAddInfoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", listBean.getId());
                        intent.putExtra("PARAMS_BUNDLE", bundle);
                        context.startActivity(intent, bundle);
                    }
                });




            } else {
                orderViewHolder.btnAddInfo.setVisibility(View.GONE);
            }

        } else if (status == 3) {
            // Completed orders show an image instead of status text, so the text is blanked to
            // clear any label from an earlier bind.
            orderViewHolder.tvStatus.setText("");
            orderViewHolder.llStatus2.setVisibility(View.GONE);
            //4已完成
            //直接显示这张图就行
            orderViewHolder.ivStatus3.setVisibility(View.VISIBLE);

        } else if (status == 4) {
            orderViewHolder.tvStatus.setText("已取消");
            orderViewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_D8D8D8));
        }

        //查看物流
        orderViewHolder.btnLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is set on every bind whatever the status, but only status 2 shows
                // its area. The id is sent as a decimal string under deliveryId, so id 42 becomes
                // "42", together with type order and the order number.
                Intent intent = new Intent(context, LogisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("deliveryId", listBean.getId() + "");
                bundle.putString("type", "order");
                bundle.putString("orderSn", listBean.getOrderSn());
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent, bundle);
            }
        });


        // The three goods areas are reset to hidden here, and exactly one of them is made visible
        // below: the package list for status 2, the icon strip for more than one item line, or the
        // single-goods card otherwise.
        orderViewHolder.clSignGoods.setVisibility(View.GONE);
        orderViewHolder.clSignPackageShopList.setVisibility(View.GONE);
        orderViewHolder.clMorePackageShopList.setVisibility(View.GONE);

        List<OrderListBean.ListBean.DeliveryList> deliveryList = listBean.getDeliveryList();

        if (listBean.getStatus() == 2) {
            //待收货订单列表
            orderViewHolder.llBottomStatus.setVisibility(View.GONE);
            //显示订单头部分包裹列表
            orderViewHolder.clMorePackageShopList.setVisibility(View.VISIBLE);
            // A new vertical layout manager is set on every bind of a status-2 row, replacing any
            // left from an earlier order.
            orderViewHolder.rvMoreIconList.setLayoutManager(new LinearLayoutManager(context));
            // A null or empty delivery list clears the package adapter in this bind.
            if (deliveryList != null && deliveryList.size() > 0) {
                // Each package adapter gets this order's number, its deliveries and its id, so
                // taps inside it can refer back to the order.
                OrderGoodsPackageAdapter orderGoodsPackageAdapter = new OrderGoodsPackageAdapter(context, listBean.getOrderSn(), deliveryList, listBean.getId());
                orderViewHolder.rvMoreIconList.setAdapter(orderGoodsPackageAdapter);
                orderGoodsPackageAdapter.notifyDataSetChanged();
            } else {
                orderViewHolder.rvMoreIconList.setAdapter(null);
            }
            // The count is the number of item lines, not the sum of their quantities: two lines of
            // x3 each show 2.
            orderViewHolder.tvTotalNum.setText("共计" + listBean.getOrderItemList().size() + "件 " + "实付 ");
            // The amount string from the bean is shown unchanged after the currency sign, so its
            // formatting comes from the bean.
            orderViewHolder.tvPrice.setText("¥" + listBean.getOrderNeedPayAmount());
        } else {
            //其他状态订单
            orderViewHolder.llBottomStatus.setVisibility(View.VISIBLE);
            List<OrderItemProductListBean> orderItemList = listBean.getOrderItemList();
            // More than one item line gives the horizontal icon strip. One line or none falls
            // through to the single-goods card.
            if (orderItemList.size() > 1) {
                //如果 这个订单有多个 商品 要显示 icon 的 列表
                orderViewHolder.clSignPackageShopList.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                orderViewHolder.rvIconList.setLayoutManager(linearLayoutManager);
                OrderGoodsItemAdapter orderGoodsItemAdapter = new OrderGoodsItemAdapter(context, orderItemList);
                orderViewHolder.rvIconList.setAdapter(orderGoodsItemAdapter);
                orderGoodsItemAdapter.notifyDataSetChanged();
                // Tapping any icon opens the whole order's detail, so the clicked position and
                // item data are ignored.
                orderGoodsItemAdapter.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(BaseListAdapter adapter, View view, int position, Object data) {
                        showPackageDialog(listBean, listBean.getOrderItemList());
                    }
                });
            } else {
                orderViewHolder.clSignGoods.setVisibility(View.VISIBLE);
                // With zero item lines the single-goods card is made visible and its image, texts
                // and click listener are cleared in this bind.
                if (orderItemList.size() > 0) {
                    // Only the first item line fills the card, even though the order may hold more
                    // lines.
                    ImageLoader.loadRoundedCircleDefault(context, orderItemList.get(0).getProductPic(), orderViewHolder.ivGoods, 5);
                    orderViewHolder.tvGoodstitle.setText(orderItemList.get(0).getProductName());
                    orderViewHolder.tvNum.setText("x" + orderItemList.get(0).getProductQuantity());
                    orderViewHolder.clSignGoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showPackageDialog(listBean, listBean.getOrderItemList());
                        }
                    });
                } else {
                    orderViewHolder.ivGoods.setImageDrawable(null);
                    orderViewHolder.tvGoodstitle.setText("");
                    orderViewHolder.tvNum.setText("");
                    orderViewHolder.clSignGoods.setOnClickListener(null);
                }
            }
            orderViewHolder.tvTotalNum.setText("共计" + orderItemList.size() + "件 " + "实付 ");
            orderViewHolder.tvPrice.setText("¥" + listBean.getOrderNeedPayAmount());
        }
    }

    /**
     * Starts OrderDetailActivity for a result with request code 1, passing only the order id, so
     * the hosting activity's onActivityResult receives code 1. The item list argument is not read.
     */
    private void showPackageDialog(OrderListBean.ListBean listBean, List<OrderItemProductListBean> orderItemList) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", listBean.getId());
        intent.putExtra("PARAMS_BUNDLE", bundle);
        context.startActivityForResult(intent, 1, bundle);
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so after changing it the caller must notify the
        // adapter before the next layout.
        return listBeans.size();
    }

    /**
     * The non-static inner holder keeps a reference to its adapter. Its fields are filled by the
     * companion ViewBinding class when ButterKnife binds it.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.cl_sign_goods)
        ConstraintLayout clSignGoods;
        @BindView(R.id.rvIconList)
        RecyclerView rvIconList;
        @BindView(R.id.clSignPackageShopList)
        ConstraintLayout clSignPackageShopList;
        @BindView(R.id.tv_price)
        AppCompatTextView tvPrice;
        @BindView(R.id.tv_total_num)
        AppCompatTextView tvTotalNum;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.btn_pay)
        AppCompatButton btnPay;
        @BindView(R.id.ll_status_0)
        LinearLayout llStatus0;
        @BindView(R.id.tv_status_1)
        AppCompatTextView tvStatus1;
        @BindView(R.id.ll_status_1)
        LinearLayout llStatus1;
        @BindView(R.id.btn_logistics)
        AppCompatButton btnLogistics;
        @BindView(R.id.ll_status_2)
        LinearLayout llStatus2;
        @BindView(R.id.iv_status_3)
        AppCompatImageView ivStatus3;
        @BindView(R.id.btn_add_info)
        AppCompatButton btnAddInfo;
        @BindView(R.id.rvMoreIconList)
        RecyclerView rvMoreIconList;
        @BindView(R.id.clMorePackageShopList)
        ConstraintLayout clMorePackageShopList;
        @BindView(R.id.cl_goods_detail)
        ConstraintLayout clGoodsDetail;
        @BindView(R.id.ll_bottom_status)
        LinearLayout llBottomStatus;

        public OrderViewHolder(View view) {
            super(view);
            // Binding in the constructor fills every field once per inflated row. A missing child
            // view throws here, during view-holder creation, rather than later during binding.
            butterknife.ButterKnife.bind(this, view);
        }
    }

}
