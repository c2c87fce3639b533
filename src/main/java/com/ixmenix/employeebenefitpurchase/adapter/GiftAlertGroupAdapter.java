/*
 * Fills each product cell of a group grid through BaseQuickAdapter. convert sets the name, sets
 * the price with a yuan-sign prefix as formatted by BigDecimalUtils.twoDecimalStr, and loads the
 * thumbnail into iv_thumbnail. GiftAlertRightAdapter creates one instance per group row and
 * handles its item taps.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;

import java.util.List;

/**
 * Describe:分组内商品适配器
 */

public class GiftAlertGroupAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public GiftAlertGroupAdapter(List<ProductBean> productList) {
        super(R.layout.item_comm_classify_group_profuct, productList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_price, "¥"+BigDecimalUtils.twoDecimalStr(bean.getPrice()));
        ImageLoader.load(mContext, bean.getPic(), ((ImageView) holder.getView(R.id.iv_thumbnail)));
    }
}
