/*
 * Renders the right-hand list of product groups, one row per GiftAlertClassBean, each with a group
 * name and a nested three-column grid of that group's products. Every bind builds a new
 * GiftAlertGroupAdapter for the row, so the grid always shows the bean now at that position.
 * Tapping a product opens ComGoodsDetailActivity with the product id, and a tv_more tap is
 * reported through the outer adapter's child click listener.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.GiftAlertClassBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;

import java.util.List;

/**
 * Describe:列表右侧视图适配器
 */

public class GiftAlertRightAdapter extends BaseQuickAdapter<GiftAlertClassBean, BaseViewHolder> {

    public GiftAlertRightAdapter(List<GiftAlertClassBean> dataList) {
        super(R.layout.item_comm_classify_group, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftAlertClassBean bean) {
        holder.setText(R.id.tv_group_name, bean.getTag());
        ConstraintLayout contentView = holder.getView(R.id.ll_content);
        // A null or empty product list hides ll_content entirely, leaving only the group name.
        if (bean.getProductList() == null || bean.getProductList().size() == 0) {//如果无商品
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            TextView tvMore = holder.getView(R.id.tv_more);
            // Registers tv_more with BaseQuickAdapter, so taps reach whatever
            // OnItemChildClickListener is set on this adapter; nothing here handles them.
            holder.addOnClickListener(R.id.tv_more);
            RecyclerView recyclerView = holder.getView(R.id.mRecyclerView);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            GiftAlertGroupAdapter groupAdapter = new GiftAlertGroupAdapter(bean.getProductList());
            recyclerView.setAdapter(groupAdapter);
            groupAdapter.notifyDataSetChanged();
            groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ComGoodsDetailActivity.class);
                    Bundle bundle=new Bundle();
                    // Reads the product from groupAdapter at the tapped position. The id goes into
                    // a bundle stored under "PARAMS_BUNDLE", the extra the detail screen receives.
                    bundle.putLong("id", groupAdapter.getData().get(position).getId());
                    intent.putExtra("PARAMS_BUNDLE",bundle);
                    mContext.startActivity(intent,bundle);
                }
            });
        }

    }

}
