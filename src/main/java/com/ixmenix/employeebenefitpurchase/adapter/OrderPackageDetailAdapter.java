/*
 * Lists the item lines of one order, one row per product, showing the picture, name, quantity and
 * attribute text. Rows are inflated from the package-detail layout, and their holder is bound
 * through ButterKnife. onBindViewHolder reads the line at the given position from the list passed
 * to the constructor and fills the row. The attribute text is cleared first and then the line's
 * attributes and the text view are handed to OrderDetailGoodsListAdapter.formatSkuValue.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderItemProductListBean;

import java.util.List;

public class OrderPackageDetailAdapter extends BaseListAdapter<OrderItemProductListBean> {

    private Context context;
    private List<OrderItemProductListBean> listOrderItemProduct;


    public OrderPackageDetailAdapter(Context context, List<OrderItemProductListBean> listOrderItemProduct) {
        this.context = context;
        this.listOrderItemProduct = listOrderItemProduct;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Gets an inflater from the stored context for each new row rather than keeping one.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_orderpackage_detail, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder orderPackageDetailItemAdapter = (ViewHolder) holder;
        // Position indexes straight into the caller's list, which must not shrink between a notify
        // and the bind.
        OrderItemProductListBean itemBean = listOrderItemProduct.get(position);
        bindClickListener(orderPackageDetailItemAdapter, itemBean);
        //商品图片
        ImageLoader.load(context, itemBean.getProductPic(), orderPackageDetailItemAdapter.ivGoods);
        //商品标题
        orderPackageDetailItemAdapter.tvGoodstitle.setText(itemBean.getProductName());
        //商品件数
        orderPackageDetailItemAdapter.tvNum.setText("x" + itemBean.getProductQuantity());
        //商品的sku
        orderPackageDetailItemAdapter.tvSkuInfo.setText("");
        // The text was just cleared, so a recycled row keeps no attribute text from an earlier
        // product if this call writes none.
        OrderDetailGoodsListAdapter.formatSkuValue(itemBean.getProductAttr(), orderPackageDetailItemAdapter.tvSkuInfo);

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so the caller must notify the adapter after changing
        // it.
        return listOrderItemProduct.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        AppCompatImageView ivGoods;
        @BindView(R.id.tv_goodstitle)
        TextView tvGoodstitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_sku_info)
        TextView tvSkuInfo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
