/*
 * Lists cart items that can no longer be bought. Each row shows a rounded product image, the name,
 * a row of tag labels, a status line and a delete action. setDataList replaces the list and
 * redraws everything, then onBindViewHolder fills the views cached by InvalidViewHolder from the
 * item at each position. Deleting is handed to the listener inherited from BaseListsAdapter, which
 * receives the whole item when it is set.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ShopCarBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopCarInvalidAdapter extends BaseListsAdapter<ShopCarInvalidAdapter.InvalidViewHolder, ShopCarBean.ProductListBean> {

    public ShopCarInvalidAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public void setDataList(List<ShopCarBean.ProductListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public InvalidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_shop_invalid, parent, false);
        return new InvalidViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(InvalidViewHolder holder, int position) {
        ShopCarBean.ProductListBean productListBean = dataList.get(position);

        ImageLoader.loadRoundedCircleDefault(context, productListBean.getProductPic(),
                holder.ivGoods, 4);
        holder.tvTitle.setText(productListBean.getProductName());

        // With no tags, or a null tag list, the label row is hidden. Otherwise its old children
        // are removed first, because a recycled holder still holds the previous item's labels and
        // new ones would pile up beside them.
        if (productListBean.getTags() == null
                || productListBean.getTags().isEmpty()) {
            holder.lvLabel.setVisibility(View.GONE);
        } else {
            holder.lvLabel.setVisibility(View.VISIBLE);
            holder.lvLabel.removeAllViews();
            for (int i = 0; i < productListBean.getTags().size(); i++) {
                // Each tag gets a new TextView at 9 sp with a grey rounded background and grey
                // text. It has 3 dp of padding on the left and right and a 3 dp right margin that
                // separates it from the next label.
                TextView textView = new TextView(context);
                textView.setText(productListBean.getTags().get(i));
                textView.setTextSize(9);
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_999999_r2));
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int paddingLR = DensityUtil.dip2px(context, 3);
                int paddingHight = DensityUtil.dip2px(context, 3);

                params.setMargins(0, 0, DensityUtil.dip2px(context, 3), 0);
                textView.setPadding(paddingLR, 0, paddingHight, 0);
                textView.setLayoutParams(params);
                holder.lvLabel.addView(textView);

            }

        }


        //0->下架
        if (productListBean.getPublishStatus() == 0) {
            // Publish status 0 gets the delisted text. Any other value is shown as out of stock,
            // so the adapter itself never checks stock.
            holder.tvType.setText("商品已下架");
        } else {
            holder.tvType.setText("商品库存不足");
        }

        holder.itemView.setOnClickListener(v -> {


        });

        // The listener is read when the delete text is tapped, so a listener set after binding
        // still gets the click. It receives the item captured when the row was bound.
        holder.tvDelete.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItem(productListBean);
            }
        });
    }

    class InvalidViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView tvInvalid;
        private AppCompatImageView ivGoods;
        private AppCompatTextView tvTitle;
        private LinearLayout lvLabel;
        private AppCompatTextView tvType;
        private AppCompatTextView tvDelete;

        public InvalidViewHolder(View itemView) {
            super(itemView);

            tvInvalid = itemView.findViewById(R.id.tv_invalid);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvTitle = itemView.findViewById(R.id.tv_title);
            lvLabel = itemView.findViewById(R.id.lv_label);
            tvType = itemView.findViewById(R.id.tv_type);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
