/*
 * A dialog lists the products of an order package, and tapping a product opens its detail screen.
 * The constructor only stores the context and list. onCreate() inflates the layout, binds
 * mRecyclerView from it through ButterKnife and makes the window background transparent. Only then
 * does initView() size the list and attach the adapter.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.OrderPackageDetailAdapter;
import com.ixmenix.employeebenefitpurchase.bean.OrderItemProductListBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;

import java.util.List;

public class OrderGoodsPackageDialog extends Dialog {

    private Context context;
    private List<OrderItemProductListBean> listOrderItemProduct;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    public OrderGoodsPackageDialog(Context context, List<OrderItemProductListBean> listOrderItemProduct) {
        super(context);
        this.context = context;
        this.listOrderItemProduct = listOrderItemProduct;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_order_goodspackage, null);
        // Binding has to come before initView(), which reads mRecyclerView's layout params.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        initView();
    }

    private void initView() {
        if (listOrderItemProduct != null) {
            // The cast requires the list's parent in the layout to be a LinearLayout; one item
            // gets 100dp and two items 200dp, while an empty list or three or more items keep the
            // height set in the layout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
            if (listOrderItemProduct.size() == 1) {
                params.height = DensityUtil.dip2px(context, 100);
                mRecyclerView.setLayoutParams(params);
            } else if (listOrderItemProduct.size() == 2) {
                params.height = DensityUtil.dip2px(context, 200);
                mRecyclerView.setLayoutParams(params);
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        OrderPackageDetailAdapter orderPackageDetailAdapter = new OrderPackageDetailAdapter(context, listOrderItemProduct);
        mRecyclerView.setAdapter(orderPackageDetailAdapter);
        orderPackageDetailAdapter.notifyDataSetChanged();
        orderPackageDetailAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<OrderItemProductListBean>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position, OrderItemProductListBean bean) {
                // The detail screen receives the product id as a long under "id", wrapped in a
                // bundle stored under the "PARAMS_BUNDLE" extra.
                Intent detailIntent = new Intent(context, ComGoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("id", bean.getProductId());
                detailIntent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(detailIntent);
            }
        });
    }
}
