/*
 * Fills product tiles with a name, price and image. BaseQuickAdapter inflates
 * item_millet__four_center for each ProductBean, and convert sets each view.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.List;

/**
 * 首页  方形四中心
 */
public class MilletFourCenterAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public MilletFourCenterAdapter(List<ProductBean> list) {
        super(R.layout.item_millet__four_center, list);
        
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductBean item) {
        baseViewHolder.setText(R.id.tvName,item.getName());
        AppCompatTextView tvPrice = baseViewHolder.getView(R.id.tvPrice);

        // The price text is "¥" followed by BigDecimalUtils.twoDecimalStr of the price. It is
        // built through TextSpanUtils and applied to tvPrice by newBigdicemal.
        TextSpanUtils.getBuilder().append("¥" + BigDecimalUtils.twoDecimalStr(item.getPrice()))
                .newBigdicemal(tvPrice);
        // The picture loads into imgProduct through ImageLoader with rounded corners, passing 4 as
        // the corner argument.
        ImageLoader.loadRoundedCircleDefault(mContext,item.getPic(), (ImageView) baseViewHolder.getView(R.id.imgProduct),4);
    }

}
